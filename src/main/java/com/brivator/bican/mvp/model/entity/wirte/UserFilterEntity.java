/*
 * Keeps a user's list-filter choices (date range, province, city, school, grade name and class)
 * plus a sort value and display strings, and turns them into request parameters. Each filter field
 * starts at a sentinel constant meaning "not chosen". The package methods add a key to the
 * caller's map only when its field differs from that sentinel, and restoreDefault puts the
 * sentinels back. The object is Parcelable and writes and reads all eleven fields in one fixed
 * order.
 */
package com.brivator.bican.mvp.model.entity.wirte;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class UserFilterEntity  implements Parcelable {
    /**
     * The sentinels are compared with equals for the strings and with == for the ints. A real
     * choice equal to one of them would be treated as unset and left out of requests.
     */
    public static final String DEFAULT_DATE = "-1000";
    public static final int DEFAULT_PROVICEID = -1001;
    public static final int DEFAULT_CITYID = -1002;
    public static final String DEFAULT_GRADENAME = "-1003";
    public static final int DEFAULT_SCHOOLID = -1004;
    public static final String DEFAULT_CLASSID = "-1005";

    private String startDate = DEFAULT_DATE;
    private String endDate = DEFAULT_DATE;
    private int proviceId = DEFAULT_PROVICEID;
    private int cityId = DEFAULT_CITYID;
    private int schoolId = DEFAULT_SCHOOLID;
    private String gradeName = DEFAULT_GRADENAME;
    private String classId = DEFAULT_CLASSID;

    /**
     * sort and the three display strings have no sentinel: sort starts at 0 and the strings at
     * null. The package methods never send them and restoreDefault never resets them.
     */
    private int sort;
    private String locationString;
    private String schoolString;
    private String classString;

    public UserFilterEntity(){
    }

    /**
     * Reads in exactly the order writeToParcel writes: two date strings, three ints, the grade and
     * class strings, sort, then the three display strings. Any change to one side must be mirrored
     * on the other.
     */
    protected UserFilterEntity(Parcel in) {
        startDate = in.readString();
        endDate = in.readString();
        proviceId = in.readInt();
        cityId = in.readInt();
        schoolId = in.readInt();
        gradeName = in.readString();
        classId = in.readString();
        sort = in.readInt();
        locationString = in.readString();
        schoolString = in.readString();
        classString = in.readString();
    }

    public static final Creator<UserFilterEntity> CREATOR = new Creator<UserFilterEntity>() {
        @Override
        public UserFilterEntity createFromParcel(Parcel in) {
            return new UserFilterEntity(in);
        }

        @Override
        public UserFilterEntity[] newArray(int size) {
            return new UserFilterEntity[size];
        }
    };

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getProviceId() {
        return proviceId;
    }

    public void setProviceId(int proviceId) {
        this.proviceId = proviceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLocationString() {
        return locationString;
    }

    public void setLocationString(String locationString) {
        this.locationString = locationString;
    }

    public String getSchoolString() {
        return schoolString;
    }

    public void setSchoolString(String schoolString) {
        this.schoolString = schoolString;
    }

    public String getClassString() {
        return classString;
    }

    public void setClassString(String classString) {
        this.classString = classString;
    }

    /**
     * Only the seven filter fields are reset. sort, locationString, schoolString and classString
     * keep their values.
     */
    public void restoreDefault(){
        this.startDate = DEFAULT_DATE;
        this.endDate = DEFAULT_DATE;
        this.proviceId = DEFAULT_PROVICEID;
        this.cityId = DEFAULT_CITYID;
        this.schoolId = DEFAULT_SCHOOLID;
        this.gradeName = DEFAULT_GRADENAME;
        this.classId = DEFAULT_CLASSID;
    }

    /**
     * Adds keys only for fields that differ from their sentinel and never removes keys already in
     * the map, so a map reused after restoreDefault keeps its earlier entries. For example, with
     * only schoolId set to 12 and classId to "7", the map gains schoolId=12 and classId=7 and
     * nothing else. A null map is ignored.
     */
    public void packageRequestParams(HashMap<String ,String >filterParams) {
        if (null != filterParams) {
            if (!DEFAULT_DATE.equals(startDate)){
                // A null startDate is not equal to the sentinel, so it passes the check and "" +
                // startDate puts the text "null".
                filterParams.put("startDate",""+startDate);
            }
            if (!DEFAULT_DATE.equals(endDate)){
                filterParams.put("endDate",""+endDate);
            }
            if (DEFAULT_PROVICEID != proviceId){
                filterParams.put("proviceId",""+proviceId);
            }
            if (DEFAULT_CITYID != cityId){
                filterParams.put("cityId",""+cityId);
            }
            if (DEFAULT_SCHOOLID != schoolId){
                filterParams.put("schoolId",""+schoolId);
            }
            if (!DEFAULT_GRADENAME.equals(gradeName)){
                filterParams.put("gradeName",""+gradeName);
            }
            if (!DEFAULT_CLASSID.equals(classId)){
                filterParams.put("classId",""+classId);
            }
        }
    }

    /**
     * A narrower variant that sends only the date range and the class, with the class under the
     * key classIdList. Province, city, school and grade are ignored even when set. With classId
     * "7" and both dates at their defaults, the map gains only classIdList=7.
     */
    public void packageTeacherHistoryTaskRequestParams(HashMap<String ,String >filterParams) {
        if (null != filterParams) {
            if (!DEFAULT_DATE.equals(startDate)){
                filterParams.put("startDate",""+startDate);
            }
            if (!DEFAULT_DATE.equals(endDate)){
                filterParams.put("endDate",""+endDate);
            }
            if (!DEFAULT_CLASSID.equals(classId)){
                filterParams.put("classIdList",""+classId);
            }
        }
    }

    public boolean isStartDateDefault(){
        return DEFAULT_DATE.equals(startDate);
    }
    public boolean isEndDateDefault(){
        return DEFAULT_DATE.equals(endDate);
    }
    /**
     * Decided by the province id alone; cityId is not consulted.
     */
    public boolean isLocationDefault(){
        return DEFAULT_PROVICEID == proviceId;
    }
    public boolean isSchoolDefault(){
        return DEFAULT_SCHOOLID == schoolId;
    }
    public boolean isClassDefault(){
        return DEFAULT_CLASSID.equals(classId);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(proviceId);
        dest.writeInt(cityId);
        dest.writeInt(schoolId);
        dest.writeString(gradeName);
        dest.writeString(classId);
        dest.writeInt(sort);
        dest.writeString(locationString);
        dest.writeString(schoolString);
        dest.writeString(classString);
    }

    /**
     * classId is printed without quotes, unlike the other string fields, and the result ends with
     * a line break.
     */
    @Override
    public String toString() {
        return "UserFilterEntity{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", proviceId=" + proviceId +
                ", cityId=" + cityId +
                ", schoolId=" + schoolId +
                ", gradeName='" + gradeName + '\'' +
                ", classId=" + classId +
                ", sort=" + sort +
                ", locationString='" + locationString + '\'' +
                ", schoolString='" + schoolString + '\'' +
                ", classString='" + classString + '\'' +
                '}'+"\n";
    }
}
