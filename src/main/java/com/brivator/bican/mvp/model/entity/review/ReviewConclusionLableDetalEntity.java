/*
 * A review label with id, group, text and a checked flag that travels between components as a
 * Parcelable; checked is the only field with a setter.
 */
package com.brivator.bican.mvp.model.entity.review;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewConclusionLableDetalEntity implements Parcelable {
    private int labelId;
    private int groupId;
    private String content;
    private boolean checked;

    /**
     * Lets instances be built without a Parcel, with every field at its default.
     */
    public ReviewConclusionLableDetalEntity() {
    }

    public int getLabelId() {
        return labelId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads in the order writeToParcel writes: int, int, string, byte. Changing one order without
     * the other shifts every later field.
     */
    protected ReviewConclusionLableDetalEntity(Parcel in) {
        labelId = in.readInt();
        groupId = in.readInt();
        content = in.readString();
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(labelId);
        dest.writeInt(groupId);
        dest.writeString(content);
        // The boolean goes out as byte 1 or 0, and the reading constructor maps any non-zero byte
        // back to true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<ReviewConclusionLableDetalEntity> CREATOR = new Creator<ReviewConclusionLableDetalEntity>() {
        @Override
        public ReviewConclusionLableDetalEntity createFromParcel(Parcel in) {
            return new ReviewConclusionLableDetalEntity(in);
        }

        @Override
        public ReviewConclusionLableDetalEntity[] newArray(int size) {
            return new ReviewConclusionLableDetalEntity[size];
        }
    };
}
