/*
 * Holds one index banner and turns a tap on it into navigation. doBannerAction reads the banner's
 * type code and calls the matching AppRouter method with the banner's URL, skip id or banner id.
 * The ACTION_* constants list the recognised codes.
 */
package com.pelvodor.fumin.mvp.entity;

import com.brivator.bican.app.AppRouter;

public class PelvoDorIndexBannerSimpleInfo {
    //横幅ID  bannerId
    private int bannerId;
    //跳转类型，取值见 ACTION_* 常量 type
    private int type;
    //图片路径 picture
    private String picture;
    //banner各种跳转id（营期，课程和研学回顾的id） skipId
    private int skipId;
    //跳转h5地址 urlAddress
    private String urlAddress;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getSkipId() {
        return skipId;
    }

    public void setSkipId(int skipId) {
        this.skipId = skipId;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrlAddress() {
        return urlAddress;
    }

    public void setUrlAddress(String urlAddress) {
        this.urlAddress = urlAddress;
    }

    //type 0 ：原生Banner详情
    public static final int ACTION_BANNER_DETAIL = 0;
    //type 1 产品详情
    public static final int ACTION_PRODUCT_DETAIL = 1;
    //type 2 研学回顾详情
    public static final int ACTION_PRODUCT_REVIEW_DETAIL = 2;
    //type 3 H5 页面
    public static final int ACTION_BC_WEB_PAGE = 3;
    //type 4 无跳转
    public static final int ACTION_NO = 4;

    /**
     * Does nothing for a null banner; type 4 and any code not listed fall to default and open
     * nothing.
     */
    public static void doBannerAction(PelvoDorIndexBannerSimpleInfo data) {
        if (data != null) {
            switch (data.getType()) {
                case ACTION_BC_WEB_PAGE:
                    // The web view gets the H5 address together with the picture path.
                    AppRouter.openWebView(data.getUrlAddress(), data.getPicture());
                    break;

                case ACTION_PRODUCT_REVIEW_DETAIL:
                    // Opening a review needs a ResearchReviewListEntity, so a new one is built
                    // that carries only skipId as the review id and an empty title.
                    ResearchReviewListEntity mResearchReviewListEntity = new ResearchReviewListEntity();
                    mResearchReviewListEntity.setReviewId(data.getSkipId());
                    mResearchReviewListEntity.setReviewTitle("");
                    AppRouter.openReviewDetail(mResearchReviewListEntity);
                    break;

                case ACTION_PRODUCT_DETAIL:
                    // The int skip id is turned into text by string concatenation; for example,
                    // skipId 15 becomes "15".
                    AppRouter.openActivityDetail(data.getSkipId() + "");
                    break;

                case ACTION_BANNER_DETAIL:
                    // Passes the banner's own id as text, not skipId, together with the fixed
                    // value 2.
                    AppRouter.openBanner(data.getBannerId() + "", 2);
                    break;

                default:
                    break;
            }
        }
    }
}
