/*
 * Carries the full detail of one activity product. It holds scalar fields such as id, title,
 * audience, departure, times, status and price, and four lists for banners, service highlights,
 * installment course groups and attachments. It does no work of its own: every accessor reads or
 * writes one field directly. Parsing the date strings or the price text is left to whoever reads
 * them.
 */
package com.pelvodor.fumin.mvp.entity;

import java.util.List;

public class ActivityDetailEntity {
    //产品编号 "productId": 1
    private int productId;
    //活动标题 productTitle
    private String productTitle;
    //适合人群 suitOfMember
    private String suitOfMember;
    //出发地点 departure
    private String departure;
    //发布时间 "productAddTime": "2017-07-22 15:43:18"
    private String productAddTime;
    //简介描述 productDescribe
    private String productDescribe;
    //详细描述 productDetail
    private String productDetail;
    //banner滚动展示 bannerList
    private List<ActivityDetailBannerSimpleInfo> bannerList;
    //服务亮点 lightspotList
    private List<ActivityDetailLightSpot> lightspotList;
    //分期产品课程 courseList
    private List<ActivityInstallmentGroupEntity> courseList;
    //附件 accessoryList
    private List<ActivityAccessoryEntity> accessoryList;
    //产品类型
    private String productType;
    // 产品状态
    private int productStatus;
    // 开营时间
    private String teamStartTime;
    // 研学时间
    private String studiesTime;
    //价格 price
    private String price;
    //收藏状态
    private int isCollect;

    /**
     * Reads and writes the isCollect field, but the pair is named after collect state rather than
     * the field, so callers must use getCollectState and setCollectState.
     */
    public int getCollectState() {
        return isCollect;
    }

    public void setCollectState(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Product status is a bare int and this class defines no constants for it, so its meaning
     * rests with the code that sets it.
     */
    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * Team start time and studies time are kept as plain strings, not parsed dates, so any
     * comparison or formatting happens in the caller.
     */
    public String getTeamStartTime() {
        return teamStartTime;
    }

    public void setTeamStartTime(String teamStartTime) {
        this.teamStartTime = teamStartTime;
    }

    public String getStudiesTime() {
        return studiesTime;
    }

    public void setStudiesTime(String studiesTime) {
        this.studiesTime = studiesTime;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getProductDescribe() {
        return productDescribe;
    }

    public void setProductDescribe(String productDescribe) {
        this.productDescribe = productDescribe;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    /**
     * Price is held as text here, unlike the double prices of each installment course, so no
     * arithmetic or rounding is done on it in this class.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getSuitOfMember() {
        return suitOfMember;
    }

    public void setSuitOfMember(String suitOfMember) {
        this.suitOfMember = suitOfMember;
    }

    /**
     * productAddTime stays as the raw string from the data; no date parsing or time zone handling
     * happens here.
     */
    public String getProductAddTime() {
        return productAddTime;
    }

    public void setProductAddTime(String productAddTime) {
        this.productAddTime = productAddTime;
    }

    /**
     * Each list getter returns the stored list object itself, or null if its setter was never
     * called, so callers should check for null before iterating.
     */
    public List<ActivityDetailBannerSimpleInfo> getBannerList() {
        return bannerList;
    }

    /**
     * Setters keep the caller's list object, not a copy, so later changes to that list are seen
     * through this entity as well.
     */
    public void setBannerList(List<ActivityDetailBannerSimpleInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ActivityDetailLightSpot> getLightspotList() {
        return lightspotList;
    }

    public void setLightspotList(List<ActivityDetailLightSpot> lightspotList) {
        this.lightspotList = lightspotList;
    }

    public List<ActivityInstallmentGroupEntity> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<ActivityInstallmentGroupEntity> courseList) {
        this.courseList = courseList;
    }

    public List<ActivityAccessoryEntity> getAccessoryList() {
        return accessoryList;
    }

    public void setAccessoryList(List<ActivityAccessoryEntity> accessoryList) {
        this.accessoryList = accessoryList;
    }
}
