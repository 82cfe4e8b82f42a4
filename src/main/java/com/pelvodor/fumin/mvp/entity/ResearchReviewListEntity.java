/*
 * Holds one research review summary: its id, product id, title, description, send time and
 * background image. It implements Parcelable so it can be handed between Android components.
 * writeToParcel writes the six fields in one fixed order and the Parcel constructor reads them
 * back in that same order. CREATOR hands that constructor to the framework.
 */
package com.pelvodor.fumin.mvp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class ResearchReviewListEntity extends BaseListEntity implements Parcelable {
    //课程精华介绍 reviewDescribe
    private String reviewDescribe;
    //课程精华主题 reviewTitle
    private String reviewTitle;
    //课程精华回顾Id reviewId
    private int reviewId;
    //课程产品ID productId
    private int productId;
    //发送的时间 sendDate : 2017-10-01 11: 11: 11
    private String sendDate;
    //课程回顾图片 backgroundImage
    private String backgroundImage;

    /**
     * sendDate stays as raw text; no date parsing happens in this class.
     */
    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public String getReviewDescribe() {
        return reviewDescribe;
    }

    public void setReviewDescribe(String reviewDescribe) {
        this.reviewDescribe = reviewDescribe;
    }

    public int getReviewId() {
        return reviewId;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * Returns 0 because no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor; changing one side without
     * the other shifts every later value onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sendDate);
        dest.writeString(this.reviewTitle);
        dest.writeString(this.reviewDescribe);
        dest.writeInt(this.reviewId);
        dest.writeInt(this.productId);
        dest.writeString(this.backgroundImage);
    }

    /**
     * Used by PelvoDorIndexBannerSimpleInfo.doBannerAction, which sets only reviewId and an empty
     * reviewTitle. The other fields keep null or 0.
     */
    public ResearchReviewListEntity() {
    }

    /**
     * Reads in writeToParcel's order; a null string written with writeString reads back as null,
     * so unset text fields stay null after the round trip.
     */
    protected ResearchReviewListEntity(Parcel in) {
        this.sendDate = in.readString();
        this.reviewTitle = in.readString();
        this.reviewDescribe = in.readString();
        this.reviewId = in.readInt();
        this.productId = in.readInt();
        this.backgroundImage = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild an instance, or to allocate an array, when a review is
     * unparcelled.
     */
    public static final Parcelable.Creator<ResearchReviewListEntity> CREATOR = new Parcelable.Creator<ResearchReviewListEntity>() {
        @Override
        public ResearchReviewListEntity createFromParcel(Parcel source) {
            return new ResearchReviewListEntity(source);
        }

        @Override
        public ResearchReviewListEntity[] newArray(int size) {
            return new ResearchReviewListEntity[size];
        }
    };
}
