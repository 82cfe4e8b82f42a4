/*
 * Holds another user's profile as a user page shows it: id, role code, names, avatar, school and
 * grade, counts of articles, reviews and invites, plus two int flags. Only isAttention has a
 * setter, so that flag can be changed in place on an object already shown. The three boolean
 * helpers turn raw int codes into yes/no tests by comparing each with one fixed value.
 */
package com.brivator.bican.mvp.model.entity.user;

import android.support.annotation.Keep;

/**
 * Another user as the user page shows them.
 */
@Keep
public class ViewUserMessage {
    private int userId;
    private int roleType;
    private String nickname;
    private String firstName;
    private String avatar;
    private String schoolName;
    private String currentGrade;
    private int articleCount;
    private int reviewNumber;
    private int inviteNumber;
    private String goodReview;
    private int isAttention;
    private int isMyTeacher;

    public int getUserId() {
        return userId;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getCurrentGrade() {
        return currentGrade;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getReviewNumber() {
        return reviewNumber;
    }

    public int getInviteNumber() {
        return inviteNumber;
    }

    public String getGoodReview() {
        return goodReview;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsMyTeacher() {
        return isMyTeacher;
    }

    /**
     * True for null, empty or whitespace-only nicknames; for example "  " trims to "" and counts
     * as empty.
     */
    public boolean isNickEmpty() {
        return nickname == null || nickname.trim().isEmpty();
    }

    /**
     * Only roleType 2 counts as a teacher; any other value, including the default 0, gives false.
     */
    public boolean isTeacher() {
        return roleType == 2;
    }

    /**
     * Only the exact value 1 means true; 0, 2 or a negative code all read as false.
     */
    public boolean isMyTeacher() {
        return isMyTeacher == 1;
    }
}
