/*
 * Describes one installment course of an activity product as a row in a list. Each row holds
 * server fields such as course id, period, dates, lesson counts, prices and order button state. It
 * also has three client-only fields that mark a row as a group title and record whether it is
 * selected. It implements Parcelable so a row can travel between Android components: writeToParcel
 * flattens every field in a fixed order and the protected Parcel constructor reads them back in
 * that same order, with CREATOR handing that constructor to the framework.
 */
package com.pelvodor.fumin.mvp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class ActivityInstallmentListEntity extends BaseListEntity implements Parcelable {
    //课程id proCourseId
    private int proCourseId;
    //课程名称介绍 productCourse
    private String productCourse;
    //课程期数 courseTime
    private String courseTime;
    //课程时长 courseDuration
    private String courseDuration;
    //开始时间 "courseStartTime": "2017-06-01"
    private String courseStartTime;
    //结束时间 "courseEndTime": "2018-08-01"
    private String courseEndTime;
    //总课时 courseTotalAmount
    private int courseTotalAmount;
    //剩余课时 courseSurplusAmount
    private int courseSurplusAmount;
    //现价 coursePrice
    private double coursePrice;
    //优惠价 courseSalePrice
    private double courseSalePrice;
    //课程类型
    private String courseType;
    //产品图片 productPicture
    private String productPicture;
    //产品标题 productTitle
    private String productTitle;
    //按钮状态 orderStatus
    private int orderStatus;
    //按钮状态文字 orderStatusStr
    private String orderStatusStr;

    //非接口字段 标记是否为分期组标题
    private int group = 0;
    //分期组课程是否选中
    private boolean isSelected = false;
    //分期组标题
    private String groupName;

    /**
     * group starts at 0 and is not part of the interface data; it changes only through setGroup,
     * and it is parcelled so the mark survives a hand-off.
     */
    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    /**
     * Selection starts false and changes only through setSelected; because it is parcelled, a
     * selected row stays selected after being passed to another component.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * groupName stays null on any row that is never given one through setGroupName.
     */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getProCourseId() {
        return proCourseId;
    }

    public void setProCourseId(int proCourseId) {
        this.proCourseId = proCourseId;
    }

    public String getProductCourse() {
        return productCourse;
    }

    public void setProductCourse(String productCourse) {
        this.productCourse = productCourse;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public int getCourseTotalAmount() {
        return courseTotalAmount;
    }

    public void setCourseTotalAmount(int courseTotalAmount) {
        this.courseTotalAmount = courseTotalAmount;
    }

    /**
     * Both lesson counts are plain ints that default to 0 when the data leaves them out.
     */
    public int getCourseSurplusAmount() {
        return courseSurplusAmount;
    }

    public void setCourseSurplusAmount(int courseSurplusAmount) {
        this.courseSurplusAmount = courseSurplusAmount;
    }

    /**
     * Sale price and current price are doubles, so they are stored in binary floating point and
     * should be formatted before display.
     */
    public double getCourseSalePrice() {
        return courseSalePrice;
    }

    public void setCourseSalePrice(double courseSalePrice) {
        this.courseSalePrice = courseSalePrice;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    /**
     * orderStatus and orderStatusStr are set independently, so nothing here keeps the button text
     * in step with the status code.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every write here must match a read in the Parcel constructor at the same position; adding,
     * removing or moving a field on one side only shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.group);
        dest.writeString(this.groupName);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.proCourseId);
        dest.writeString(this.productCourse);
        dest.writeString(this.courseDuration);
        dest.writeString(this.courseStartTime);
        dest.writeString(this.courseEndTime);
        dest.writeInt(this.courseTotalAmount);
        dest.writeInt(this.courseSurplusAmount);
        // courseSalePrice goes before coursePrice, the reverse of their declaration order; the
        // constructor reads them in this same order.
        dest.writeDouble(this.courseSalePrice);
        dest.writeDouble(this.coursePrice);
        dest.writeString(this.courseType);
        dest.writeString(this.courseTime);
        dest.writeString(this.productPicture);
        dest.writeString(this.productTitle);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusStr);
    }

    /**
     * Leaves group at 0, isSelected false and every other field at its Java default.
     */
    public ActivityInstallmentListEntity() {
    }

    /**
     * Rebuilds a row by reading values in exactly the order writeToParcel wrote them, starting
     * with the three client-only fields.
     */
    protected ActivityInstallmentListEntity(Parcel in) {
        this.group = in.readInt();
        this.groupName = in.readString();
        // Any nonzero byte reads back as true; for example, a selected row writes 1, and 1 != 0
        // restores true.
        this.isSelected = in.readByte() != 0;
        this.proCourseId = in.readInt();
        this.productCourse = in.readString();
        this.courseDuration = in.readString();
        this.courseStartTime = in.readString();
        this.courseEndTime = in.readString();
        this.courseTotalAmount = in.readInt();
        this.courseSurplusAmount = in.readInt();
        this.courseSalePrice = in.readDouble();
        this.coursePrice = in.readDouble();
        this.courseType = in.readString();
        this.courseTime = in.readString();
        this.productPicture = in.readString();
        this.productTitle = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusStr = in.readString();
    }

    /**
     * The framework uses CREATOR to rebuild single rows and to allocate arrays of them when
     * unparcelling.
     */
    public static final Parcelable.Creator<ActivityInstallmentListEntity> CREATOR = new Parcelable.Creator<ActivityInstallmentListEntity>() {
        @Override
        public ActivityInstallmentListEntity createFromParcel(Parcel source) {
            return new ActivityInstallmentListEntity(source);
        }

        @Override
        public ActivityInstallmentListEntity[] newArray(int size) {
            return new ActivityInstallmentListEntity[size];
        }
    };
}
