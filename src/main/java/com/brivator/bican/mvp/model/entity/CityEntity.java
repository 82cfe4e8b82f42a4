package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;
import java.io.Serializable;

/**
 * A city of a province, as the area pickers list it.
 */
@Keep
public class CityEntity implements Serializable, Cloneable {
    private int cityId;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
