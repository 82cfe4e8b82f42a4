/*
 * Holds a school's id and name and carries them through Parcel, so a picked school can be handed
 * between Android components. The no-arg constructor and setters let it be built field by field,
 * while the protected Parcel constructor is reached only through CREATOR.
 */
package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A school, as the school picker lists it.
 */
@Keep
public class SchoolEntity implements Parcelable {
    private int id;
    private String schoolName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public SchoolEntity() {
    }

    /**
     * Reads the int and then the string, matching writeToParcel's order; a change on one side must
     * be mirrored on the other.
     */
    protected SchoolEntity(Parcel in) {
        id = in.readInt();
        schoolName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(schoolName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SchoolEntity> CREATOR = new Creator<SchoolEntity>() {
        @Override
        public SchoolEntity createFromParcel(Parcel in) {
            return new SchoolEntity(in);
        }

        @Override
        public SchoolEntity[] newArray(int size) {
            return new SchoolEntity[size];
        }
    };
}
