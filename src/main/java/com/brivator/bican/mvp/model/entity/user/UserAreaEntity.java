/*
 * Read-only location record that pairs each of province, city and school with an int id and a
 * display name.
 */
package com.brivator.bican.mvp.model.entity.user;


public class UserAreaEntity {
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    /**
     * Ids and names are stored separately, so nothing here checks that a name matches its id.
     */
    private int schoolId;
    private String schoolName;

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
