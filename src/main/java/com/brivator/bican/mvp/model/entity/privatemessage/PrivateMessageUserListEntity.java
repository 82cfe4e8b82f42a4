/*
 * Describes one entry in a list of private-message conversations and can be passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor form a pair: the constructor
 * must read the thirteen fields in the same order and with the same read methods that
 * writeToParcel uses to write them. CREATOR is what the Parcelable mechanism calls to rebuild an
 * instance. equals matches entries by messageId, so two objects with the same messageId count as
 * equal even if their other fields differ.
 */
package com.brivator.bican.mvp.model.entity.privatemessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class PrivateMessageUserListEntity extends BaseListEntity implements Parcelable {

    private String avatar;
    private String content;
    private String firstName;
    private int isRead;
    private String lastName;
    private int memberId;
    private String nickname;
    private int opertionMemberId;
    private String sendDate;
    /**
     * unReadCount is independent of isRead; neither setter touches the other, so keeping the two
     * consistent is up to the caller.
     */
    private int unReadCount;
    private String picture;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    private int messageId;

    private int roleType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOpertionMemberId() {
        return opertionMemberId;
    }

    public void setOpertionMemberId(int opertionMemberId) {
        this.opertionMemberId = opertionMemberId;
    }


    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }


    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }


    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Same check as in the detail entity: true only for roleType 2, so a roleType that was never
     * set (0) reads as false.
     */
    public boolean isTeacher() {
        return roleType == 2;
    }

    @Override
    public boolean equals(Object obj) {
        // Two entries are equal when their messageIds match; for example, ids 15 and 15 give true
        // whatever their content. Any other case is decided by the superclass equals.
        if (obj != null && obj instanceof PrivateMessageUserListEntity
                && ((PrivateMessageUserListEntity) obj).getMessageId() == this.messageId) {
            return true;
        } else {
            return super.equals(obj);
        }
    }


    /**
     * The Parcelable mechanism looks up a public static final field named CREATOR; this one
     * delegates to the protected Parcel constructor and builds arrays for bulk reads.
     */
    public static final Creator<PrivateMessageUserListEntity> CREATOR = new Creator<PrivateMessageUserListEntity>() {
        @Override
        public PrivateMessageUserListEntity createFromParcel(Parcel source) {
            return new PrivateMessageUserListEntity(source);
        }

        @Override
        public PrivateMessageUserListEntity[] newArray(int size) {
            return new PrivateMessageUserListEntity[size];
        }

    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the layout of the Parcel, with strings and ints interleaved
        // exactly as listed. The constructor below depends on this sequence, so a new field must
        // be appended at the same position in both places.
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.firstName);
        dest.writeInt(this.isRead);
        dest.writeString(this.lastName);
        dest.writeInt(this.memberId);
        dest.writeString(this.nickname);
        dest.writeInt(this.opertionMemberId);
        dest.writeString(this.sendDate);
        dest.writeInt(this.unReadCount);
        dest.writeString(this.picture);
        dest.writeInt(this.messageId);
        dest.writeInt(this.roleType);
    }

    /**
     * Leaves every int at 0 and every String null. Declaring the Parcel constructor removes Java's
     * implicit default constructor, so this one has to be written out.
     */
    public PrivateMessageUserListEntity() {
    }

    /**
     * Reads each value back in write order. Parcel reads are positional, so a change in order or
     * type would put values into the wrong fields.
     */
    protected PrivateMessageUserListEntity(Parcel in) {
        this.avatar = in.readString();
        this.content = in.readString();
        this.firstName = in.readString();
        this.isRead = in.readInt();
        this.lastName = in.readString();
        this.memberId = in.readInt();
        this.nickname = in.readString();
        this.opertionMemberId = in.readInt();
        this.sendDate = in.readString();
        this.unReadCount = in.readInt();
        this.picture = in.readString();
        this.messageId = in.readInt();
        this.roleType = in.readInt();
    }

}
