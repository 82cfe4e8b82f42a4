/*
 * Describes one message in a private conversation: profile fields for one member, a parallel set
 * of opertion-prefixed profile fields for a second member, the message text or picture, and flags
 * such as read state and role. All state lives in private fields reached through getters and
 * setters. isTeacher is the only method that interprets a value rather than just returning it.
 */
package com.brivator.bican.mvp.model.entity.privatemessage;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class PrivateMessageDetailListEntity extends BaseListEntity {
    private String avatar;
    private String content;
    private String firstName;
    /**
     * isRead is an int flag, not a boolean; this class gives no meaning to particular values, so
     * the convention comes from whoever sets it.
     */
    private int isRead;
    private String lastName;
    private int memberId;
    private String nickname;
    /**
     * The opertion fields mirror avatar, firstName, lastName, memberId and nickname for a second
     * member, so one row holds both parties without a second object.
     */
    private String opertionAvatar;
    private String opertionFirstName;
    private String opertionLastName;
    private int opertionMemberId;
    private String opertionNickname;
    private String picture;
    /**
     * sendDate is kept as an unparsed String; nothing here formats or compares it, so sorting by
     * date needs parsing elsewhere.
     */
    private String sendDate;
    private int roleType;

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /**
     * timeType and messageId are declared after their accessors; the position has no effect on
     * behaviour.
     */
    private int timeType;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    private int messageId;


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

    public String getOpertionAvatar() {
        return opertionAvatar;
    }

    public void setOpertionAvatar(String opertionAvatar) {
        this.opertionAvatar = opertionAvatar;
    }

    public String getOpertionFirstName() {
        return opertionFirstName;
    }

    public void setOpertionFirstName(String opertionFirstName) {
        this.opertionFirstName = opertionFirstName;
    }

    public String getOpertionLastName() {
        return opertionLastName;
    }

    public void setOpertionLastName(String opertionLastName) {
        this.opertionLastName = opertionLastName;
    }

    public int getOpertionMemberId() {
        return opertionMemberId;
    }

    public void setOpertionMemberId(int opertionMemberId) {
        this.opertionMemberId = opertionMemberId;
    }

    public String getOpertionNickname() {
        return opertionNickname;
    }

    public void setOpertionNickname(String opertionNickname) {
        this.opertionNickname = opertionNickname;
    }


    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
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
     * Returns true only when roleType is exactly 2; the default 0 and any other value, including
     * negatives, give false.
     */
    public boolean isTeacher(){
        return roleType == 2;
    }
}
