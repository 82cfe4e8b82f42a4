/*
 * Describes one invitee in a review-invitation flow, together with the UI state of that row and
 * the gifts chosen for them, and can be passed between Android components as a Parcel. Identity is
 * the userId: equals and hashCode both use it, so instances behave consistently in hash-based
 * collections and list lookups. setSelectedGiftInfos sets the giftInfo label and the amount from a
 * single total. writeToParcel and the protected Parcel constructor must keep the same field order,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.brivator.bican.mvp.model.entity.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.mvp.model.entity.gift.DonateGiftBean;
import com.brivator.bican.mvp.model.entity.gift.SelectedGiftInfo;

import java.util.ArrayList;
import java.util.List;

public class InvitedReport implements Parcelable {

    @Override
    public boolean equals(Object obj) {
        // Equal when the userIds match; for example, two rows for userId 42 with different gift
        // selections compare equal. Otherwise the decision falls to Object's equals, which
        // compares identity.
        if (obj != null && obj instanceof InvitedReport
                && this.getUserId() == ((InvitedReport) obj).getUserId()) {
            return true;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Returns userId directly, matching equals, so objects that are equal by userId always
        // share a hash code.
        return userId;
    }

    public int getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(int flowerCount) {
        this.flowerCount = flowerCount;
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    int flowerCount;            //鲜花数量
    private boolean isChecked;  //选中

    /**
     * Defaults to true, so a newly built invitee is clickable until a caller turns it off.
     */
    private boolean isClickable = true;     //点评 true ;点评查看 false

    private List<SelectedGiftInfo> selectedGiftInfos;
    private int userId;
    private String roleType;
    private String avatar;
    private String nickName;
    private String teacherName;
    private String schoolName;

    private String grade;
    private String reviewNumber;
    private String inviteNumber;
    private String goodReview;
    private String giftInfo;    //选中文币信息
    private int isMyTeacher;    //是否是我的老师
    /**
     * -1 is the value before any total is chosen, which keeps an unset amount distinct from a real
     * total of 0.
     */
    private int amount = -1;    //选中总文币

    private List<DonateGiftBean> SelectGift;

    public List<DonateGiftBean> getSelectGift() {
        return SelectGift;
    }

    public void setSelectGift(List<DonateGiftBean> selecGift) {
        this.SelectGift = selecGift;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIsMyTeacher() {
        return isMyTeacher;
    }

    public void setIsMyTeacher(int isMyTeacher) {
        this.isMyTeacher = isMyTeacher;
    }

    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<SelectedGiftInfo> getSelectedGiftInfos() {
        return selectedGiftInfos;
    }

    /**
     * The argument is a total amount, not a list. For 30 it sets giftInfo to "已选: 30文币;" and
     * stores 30 through setAmount.
     */
    public void setSelectedGiftInfos(int amount) {
        this.selectedGiftInfos = selectedGiftInfos;
        this.giftInfo = "已选: " + amount + "文币;";
        setAmount(amount);

    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getReviewNumber() {
        return reviewNumber;
    }

    public void setReviewNumber(String reviewNumber) {
        this.reviewNumber = reviewNumber;
    }

    public String getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(String inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public String getGoodReview() {
        return goodReview;
    }

    public void setGoodReview(String goodReview) {
        this.goodReview = goodReview;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, 1 for true and 0 for false.
        dest.writeInt(this.flowerCount);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isClickable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userId);
        dest.writeString(this.roleType);
        dest.writeString(this.avatar);
        dest.writeString(this.nickName);
        dest.writeString(this.teacherName);
        dest.writeString(this.schoolName);
        dest.writeString(this.grade);
        dest.writeString(this.reviewNumber);
        dest.writeString(this.inviteNumber);
        dest.writeString(this.goodReview);
        dest.writeString(this.giftInfo);
        dest.writeInt(this.isMyTeacher);
        dest.writeInt(this.amount);
        // writeList stores each element together with its type, which is why the reader has to
        // supply a class loader for these lists.
        dest.writeList(this.SelectGift);
        dest.writeList(this.selectedGiftInfos);
    }

    /**
     * Field initializers still run here, so a new instance has amount -1 and isClickable true,
     * with every other field at its default.
     */
    public InvitedReport() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: flowerCount, the two boolean bytes, userId,
     * the strings, isMyTeacher and amount, then the two lists.
     */
    protected InvitedReport(Parcel in) {
        this.flowerCount = in.readInt();
        // Any non-zero byte reads as true, matching the 1/0 encoding used on write.
        this.isChecked = in.readByte() != 0;
        this.isClickable = in.readByte() != 0;
        this.userId = in.readInt();
        this.roleType = in.readString();
        this.avatar = in.readString();
        this.nickName = in.readString();
        this.teacherName = in.readString();
        this.schoolName = in.readString();
        this.grade = in.readString();
        this.reviewNumber = in.readString();
        this.inviteNumber = in.readString();
        this.goodReview = in.readString();
        this.giftInfo = in.readString();
        this.isMyTeacher = in.readInt();
        this.amount = in.readInt();
        // A new ArrayList is created before each readList, because readList fills a list it is
        // given rather than returning one. The element class's loader lets the Parcel resolve the
        // stored elements.
        this.SelectGift = new ArrayList<DonateGiftBean>();
        in.readList(this.SelectGift, DonateGiftBean.class.getClassLoader());
        this.selectedGiftInfos = new ArrayList<SelectedGiftInfo>();
        in.readList(this.selectedGiftInfos, SelectedGiftInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<InvitedReport> CREATOR = new Parcelable.Creator<InvitedReport>() {
        @Override
        public InvitedReport createFromParcel(Parcel source) {
            return new InvitedReport(source);
        }

        @Override
        public InvitedReport[] newArray(int size) {
            return new InvitedReport[size];
        }
    };
}
