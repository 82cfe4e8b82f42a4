/*
 * Province record holding an id, a name and a list of CityEntity children, which can be
 * deep-copied through clone and passed between Android components as a Parcelable. The parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: id, then name,
 * then the city list.
 */
package com.brivator.bican.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ProvinceEntity implements Parcelable {
    private int provinceId;
    private String provinceName;
    private List<CityEntity> cityList;

    /**
     * The copy is built by hand instead of through super.clone, and each city is replaced by the
     * result of its own clone; a null list stays null, an empty list becomes a new empty list, and
     * a CloneNotSupportedException from any city propagates out.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        ProvinceEntity provinceEntity = new ProvinceEntity();
        provinceEntity.setProvinceId(this.provinceId);
        provinceEntity.setProvinceName(this.provinceName);
        if (this.cityList == null) {
            provinceEntity.setCityList(null);
        } else {
            List<CityEntity> newCityList = new ArrayList<CityEntity>();
            for (CityEntity cityEntity : this.cityList) {
                CityEntity newCityEntity = (CityEntity) cityEntity.clone();
                newCityList.add(newCityEntity);
            }
            provinceEntity.setCityList(newCityList);
        }
        return provinceEntity;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.provinceId);
        dest.writeString(this.provinceName);
        // writeList stores each element's type along with it, and a null list is written as a null
        // marker rather than as an empty list.
        dest.writeList(this.cityList);
    }

    public ProvinceEntity() {
    }

    protected ProvinceEntity(Parcel in) {
        this.provinceId = in.readInt();
        this.provinceName = in.readString();
        // The list is always created before readList fills it, so a province written with a null
        // city list comes back with an empty list, not null.
        this.cityList = new ArrayList<CityEntity>();
        in.readList(this.cityList, CityEntity.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<ProvinceEntity> CREATOR = new Parcelable.Creator<ProvinceEntity>() {
        @Override
        public ProvinceEntity createFromParcel(Parcel source) {
            return new ProvinceEntity(source);
        }

        @Override
        public ProvinceEntity[] newArray(int size) {
            return new ProvinceEntity[size];
        }
    };
}
