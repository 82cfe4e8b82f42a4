/*
 * Holds the text a note is attached to, the note's comment, and its author's id, names, send date
 * and role type, and carries them between Android components as a Parcel. writeToParcel writes the
 * seven fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must always change together. isTeacher derives a flag from
 * roleType.
 */
package com.jaeger.library.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class NoteDetailInfo implements Parcelable {

    /**
     * selectedContent and comment have package access, unlike the other fields, so classes in this
     * package can read and set them without the accessors.
     */
    String selectedContent;
    String comment;
    private int userId;
    private String nickname;
    private String firstname;
    private String sendDate;
    private int roleType;


    public String getSelectedContent() {
        return selectedContent;
    }

    public void setSelectedContent(String selectedContent) {
        this.selectedContent = selectedContent;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * True only when roleType is exactly 2; any other value, including the 0 of an instance that
     * was never set, gives false.
     */
    public boolean isTeacher() {
        return roleType == 2;
    }

    @Override
    public String toString() {
        return "NoteDetailInfo{" +
                "selectedContent='" + selectedContent + '\'' +
                ", comment='" + comment + '\'' +
                ", userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", firstname='" + firstname + '\'' +
                ", sendDate='" + sendDate + '\'' +
                ", roleType=" + roleType +
                '}';
    }

    /**
     * Strings start null and ints start 0; this constructor is needed because declaring the Parcel
     * constructor removes the implicit default one.
     */
    public NoteDetailInfo() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: String, String, int, String, String, String, int. A
        // null String is written as null and read back as null.
        dest.writeString(this.selectedContent);
        dest.writeString(this.comment);
        dest.writeInt(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.firstname);
        dest.writeString(this.sendDate);
        dest.writeInt(this.roleType);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and uses
     * newArray for arrays of this type.
     */
    public static final Creator<NoteDetailInfo> CREATOR = new Creator<NoteDetailInfo>() {
        @Override
        public NoteDetailInfo createFromParcel(Parcel source) {
            return new NoteDetailInfo(source);
        }

        @Override
        public NoteDetailInfo[] newArray(int size) {
            return new NoteDetailInfo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch shifts values
     * into the wrong fields.
     */
    protected NoteDetailInfo(Parcel in) {
        this.selectedContent = in.readString();
        this.comment = in.readString();
        this.userId = in.readInt();
        this.nickname = in.readString();
        this.firstname = in.readString();
        this.sendDate = in.readString();
        this.roleType = in.readInt();
    }
}
