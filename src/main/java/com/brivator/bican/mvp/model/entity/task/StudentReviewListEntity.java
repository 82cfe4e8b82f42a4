/*
 * Represents one row in a list of student reviews, with type ids, a review status, display strings
 * and two UI flags. It implements Parcelable so a row can be passed between Android components:
 * writeToParcel writes the fields in one fixed order and the Parcel constructor reads them back in
 * that same order. Small helpers turn the numeric status and big type into booleans. Two rows
 * count as equal when their ids match.
 */
package com.brivator.bican.mvp.model.entity.task;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentReviewListEntity implements Parcelable {
    /**
     * This flag and the next start false and are written to the parcel, so they survive being
     * passed along.
     */
    private boolean isSelected = false;
    private boolean isShowSelector = false;
    private int id;
    private int parentId;
    private int bigTypeId;
    private int smallTypeId;
    private int isRecommend;
    private int appraiseStatus;// 点评状态, 1表示已点评

    private String bigTypeName;
    private String typeName;


    private String title;
    private String sendDate;
    private String appraiseStatusStr;

    public StudentReviewListEntity() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, because a Parcel has no field
     * names. Adding, removing or reordering a field has to change both methods together, or later
     * values are read into the wrong fields. Each boolean arrives as one byte, and any nonzero
     * byte means true.
     */
    protected StudentReviewListEntity(Parcel in) {
        isSelected = in.readByte() != 0;
        isShowSelector = in.readByte() != 0;
        id = in.readInt();
        parentId = in.readInt();
        bigTypeId = in.readInt();
        smallTypeId = in.readInt();
        isRecommend = in.readInt();
        appraiseStatus = in.readInt();
        bigTypeName = in.readString();
        typeName = in.readString();
        title = in.readString();
        sendDate = in.readString();
        appraiseStatusStr = in.readString();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowSelector() {
        return isShowSelector;
    }

    public void setShowSelector(boolean showSelector) {
        isShowSelector = showSelector;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public int getSmallTypeId() {
        return smallTypeId;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getAppraiseStatus() {
        return appraiseStatus;
    }

    public void setAppraiseStatus(int appraiseStatus) {
        this.appraiseStatus = appraiseStatus;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getAppraiseStatusStr() {
        return appraiseStatusStr;
    }

    public void setAppraiseStatusStr(String appraiseStatusStr) {
        this.appraiseStatusStr = appraiseStatusStr;
    }

    /**
     * True only when the status is exactly 1; every other value, including the default 0, counts
     * as not reviewed.
     */
    public boolean isReviewed() {
        return this.appraiseStatus == 1;
    }

    /**
     * Checks for bigTypeId 2, while the next method checks for 1. Any other value, including the
     * unset 0, makes both methods return false.
     */
    public boolean isNameComposition() {
        return this.bigTypeId == 2;
    }

    public boolean isFreeComposition() {
        return this.bigTypeId == 1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only primitives and strings, with no file descriptors
        // to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each boolean as one byte, 1 or 0, which the Parcel constructor turns back into
        // true or false.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isShowSelector ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(parentId);
        dest.writeInt(bigTypeId);
        dest.writeInt(smallTypeId);
        dest.writeInt(isRecommend);
        dest.writeInt(appraiseStatus);
        dest.writeString(bigTypeName);
        dest.writeString(typeName);
        dest.writeString(title);
        dest.writeString(sendDate);
        dest.writeString(appraiseStatusStr);
    }


    /**
     * Android uses this public static CREATOR to rebuild rows from a parcel. createFromParcel
     * delegates to the protected Parcel constructor, and newArray builds arrays of the given size.
     */
    public static final Creator<StudentReviewListEntity> CREATOR = new Creator<StudentReviewListEntity>() {
        @Override
        public StudentReviewListEntity createFromParcel(Parcel in) {
            return new StudentReviewListEntity(in);
        }

        @Override
        public StudentReviewListEntity[] newArray(int size) {
            return new StudentReviewListEntity[size];
        }
    };

    /**
     * Compares ids only, so two rows with the same id but different titles or flags are equal. A
     * null or any other type goes to Object.equals, which returns true only for the same instance.
     */
    @Override public boolean equals(Object obj) {
        if (obj != null && obj instanceof StudentReviewListEntity) {
            StudentReviewListEntity entity = (StudentReviewListEntity) obj;
            return entity.getId() == this.getId();
        }
        return super.equals(obj);
    }
}
