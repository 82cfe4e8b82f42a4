/*
 * Holds a search condition made of a province, a school and a class, any of which may be null, so
 * it can travel between Android components as a Parcelable. writeToParcel writes the three
 * entities in province, school, class order. The Parcel constructor, reached through CREATOR,
 * reads them back in the same order, using each entity type's class loader.
 */
package com.brivator.bican.mvp.model.entity.wirte;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;

/**
 * 条件搜索
 */
public class ConditionSearchInfo implements Parcelable{

    private ProvinceEntity provinceEntity;
    private SchoolEntity schoolEntity;
    private ClassEntity classEntity;

    public ProvinceEntity getProvinceEntity() {
        return provinceEntity;
    }

    public void setProvinceEntity(ProvinceEntity provinceEntity) {
        this.provinceEntity = provinceEntity;
    }

    public SchoolEntity getSchoolEntity() {
        return schoolEntity;
    }

    public void setSchoolEntity(SchoolEntity schoolEntity) {
        this.schoolEntity = schoolEntity;
    }

    public ClassEntity getClassEntity() {
        return classEntity;
    }

    public void setClassEntity(ClassEntity classEntity) {
        this.classEntity = classEntity;
    }

    public ConditionSearchInfo() {
    }

    /**
     * The reading order must match writeToParcel exactly. Swapping two lines would hand the
     * school's data to the province reader.
     */
    protected ConditionSearchInfo(Parcel in) {
        this.provinceEntity = in.readParcelable(ProvinceEntity.class.getClassLoader());
        this.schoolEntity = in.readParcelable(SchoolEntity.class.getClassLoader());
        this.classEntity = in.readParcelable(ClassEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as null and read back as null, so unset levels survive the round
        // trip.
        dest.writeParcelable(this.provinceEntity, flags);
        dest.writeParcelable(this.schoolEntity, flags);
        dest.writeParcelable(this.classEntity, flags);
    }

    public static final Creator<ConditionSearchInfo> CREATOR = new Creator<ConditionSearchInfo>() {
        @Override
        public ConditionSearchInfo createFromParcel(Parcel in) {
            return new ConditionSearchInfo(in);
        }

        @Override
        public ConditionSearchInfo[] newArray(int size) {
            return new ConditionSearchInfo[size];
        }
    };
}
