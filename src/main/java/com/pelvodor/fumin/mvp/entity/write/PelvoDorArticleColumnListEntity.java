/*
 * Holds three int and three string fields with getters and setters and passes them through Android
 * Parcels: writeToParcel writes them in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR lets the platform rebuild instances.
 */
package com.pelvodor.fumin.mvp.entity.write;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article column of a research activity.
 */
public class PelvoDorArticleColumnListEntity implements Parcelable {
    private int studiesId;
    private int productId;
    private String title;
    private String summary;
    private String picturePath;
    private int articleCount;

    public PelvoDorArticleColumnListEntity() {
    }

    /**
     * Read types must match the written ones as well as their order: readInt where writeInt was
     * used; reading title with readInt would misread that value and those after it.
     */
    protected PelvoDorArticleColumnListEntity(Parcel in) {
        studiesId = in.readInt();
        productId = in.readInt();
        title = in.readString();
        summary = in.readString();
        picturePath = in.readString();
        articleCount = in.readInt();
    }

    public int getStudiesId() {
        return studiesId;
    }

    public void setStudiesId(int studiesId) {
        this.studiesId = studiesId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    /**
     * Ints go through writeInt, so they are never null; the strings may be null and come back
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(studiesId);
        dest.writeInt(productId);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(picturePath);
        dest.writeInt(articleCount);
    }

    /**
     * 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required public static field that the platform uses to unparcel this type and to create
     * typed arrays of it.
     */
    public static final Creator<PelvoDorArticleColumnListEntity> CREATOR = new Creator<PelvoDorArticleColumnListEntity>() {
        @Override
        public PelvoDorArticleColumnListEntity createFromParcel(Parcel in) {
            return new PelvoDorArticleColumnListEntity(in);
        }

        @Override
        public PelvoDorArticleColumnListEntity[] newArray(int size) {
            return new PelvoDorArticleColumnListEntity[size];
        }
    };
}
