/*
 * Carries one order row for a list view: price, product and course text, picture path, status
 * fields and the member's mobile. Plain accessors read and write each field with no checks and no
 * derived values. Two nested interfaces define named int constants that callers can use in place
 * of raw status numbers.
 */
package com.pelvodor.fumin.mvp.entity.order;

public class OrderListEntity {


    /**
     * price : 9.9
     * productTitle : string

     * courseDuration : 9天
     * teamStartTime : 2017年
     * picturePath : string
     * orderStatusStr : string
     * orderStatus : 0
     * orderId : 0
     * orderPayStatus : 0
     * memberMobile : string
     */
    private String memberMobile;
    /**
     * price is a double, so a value such as 9.9 is held in binary floating point and may not be
     * exact; it reads 0.0 when never set.
     */
    private double price;
    private String productTitle;
    private String productCourse;
    private String courseDuration;
    private String teamStartTime;
    private String picturePath;
    /**
     * orderStatusStr is a separate display string; setting orderStatus does not update it, and
     * neither setter checks that the two agree.
     */
    private String orderStatusStr;
    /**
     * Stored as a raw int with no range check, so any value can be set, including one that no
     * PelvoDorOrderStatus constant names.
     */
    private int orderStatus;
    private int orderId;
    private int orderPayStatus;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductCourse() {
        return productCourse;
    }

    public void setProductCourse(String productCourse) {
        this.productCourse = productCourse;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getTeamStartTime() {
        return teamStartTime;
    }

    public void setTeamStartTime(String teamStartTime) {
        this.teamStartTime = teamStartTime;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(int orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time int constants
     * that can be used directly as switch case labels.
     */
    public interface PelvoDorOrderStatus {
        //0:待支付、1:已支付、2:取消付款、3:已退款 4:已完成 6退款申请中
        int NO_PAY = 0;
        int HAD_PAY = 1;
        int CANCLED = 2;
        int HAD_REFUND = 3;
        int COMPLETED = 4;
        int REFUNDING = 6;
    }

    /**
     * Like the interface above, this declares only constants; nothing in this class reads them or
     * ties them to a field.
     */
    public interface PelvoDorOrderPayerStatus {
        //0:自己付给自己、1:他人付给自己、2:自己付给他人
        int SELF_TO_SELF = 0;
        int OTHER_TO_SELF = 1;
        int SELF_TO_OTHER = 2;

    }
}
