/*
 * Carries eleven string fields with getters and setters and moves them across Android Parcels:
 * writeToParcel writes them in a fixed order, the Parcel constructor reads them back in that same
 * order, and CREATOR is how the platform rebuilds instances and arrays.
 */
package com.pelvodor.fumin.mvp.entity.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sign-up form a user filled in for an activity product.
 */
public class PelvoDorActivityProductUserInfoEntity implements Parcelable {
    /**
     * Ids are stored as strings, so no numeric parsing happens here.
     */
    private String productId;
    private String courseId;
    private String userName;
    private String sex;
    /**
     * Age is kept as text; nothing here checks that it is numeric.
     */
    private String age;
    private String mobile;
    private String identityCard;
    private String schoolName;
    private String className;
    private String address;
    private String remark;

    /**
     * Empty constructor for building a form through the setters; every field starts null.
     */
    public PelvoDorActivityProductUserInfoEntity() {
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel wrote them; if sex and age were
     * read in swapped order, the written sex value would land in age and vice versa, with no error
     * raised.
     */
    protected PelvoDorActivityProductUserInfoEntity(Parcel in) {
        productId = in.readString();
        courseId = in.readString();
        userName = in.readString();
        sex = in.readString();
        age = in.readString();
        mobile = in.readString();
        identityCard = in.readString();
        schoolName = in.readString();
        className = in.readString();
        address = in.readString();
        remark = in.readString();
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Writes each field with writeString, which accepts null, so unset fields survive the round
     * trip as null; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(courseId);
        dest.writeString(userName);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(mobile);
        dest.writeString(identityCard);
        dest.writeString(schoolName);
        dest.writeString(className);
        dest.writeString(address);
        dest.writeString(remark);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling; without it,
     * reading the object back fails at runtime.
     */
    public static final Creator<PelvoDorActivityProductUserInfoEntity> CREATOR = new Creator<PelvoDorActivityProductUserInfoEntity>() {
        // Delegates to the Parcel constructor, so the read order is defined there.
        @Override
        public PelvoDorActivityProductUserInfoEntity createFromParcel(Parcel in) {
            return new PelvoDorActivityProductUserInfoEntity(in);
        }

        // Returns an array of the requested size whose slots are all null.
        @Override
        public PelvoDorActivityProductUserInfoEntity[] newArray(int size) {
            return new PelvoDorActivityProductUserInfoEntity[size];
        }
    };
}
