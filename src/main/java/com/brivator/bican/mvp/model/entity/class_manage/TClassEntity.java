/*
 * Extends ClassEntity with a title flag and a school name while staying Parcelable: the parcel
 * constructor reads the superclass fields first, then isTitle as one byte, then schoolName,
 * mirroring the order writeToParcel writes them. Both sides must keep the same order, or every
 * field read after the mismatch is shifted.
 */
package com.brivator.bican.mvp.model.entity.class_manage;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.mvp.model.entity.ClassEntity;

public class TClassEntity extends ClassEntity implements Parcelable {
    private boolean isTitle;
    private String schoolName;


    public TClassEntity() {
        super();
    }

    protected TClassEntity(Parcel in) {
        super(in);
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1.
        isTitle = in.readByte() != 0;
        schoolName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A boolean goes into the parcel as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(schoolName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TClassEntity> CREATOR = new Creator<TClassEntity>() {
        @Override
        public TClassEntity createFromParcel(Parcel in) {
            return new TClassEntity(in);
        }

        @Override
        public TClassEntity[] newArray(int size) {
            return new TClassEntity[size];
        }
    };

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

}
