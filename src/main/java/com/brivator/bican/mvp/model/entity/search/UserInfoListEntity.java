/*
 * Holds one user found by search and derives two checks from raw fields.
 */
package com.brivator.bican.mvp.model.entity.search;

import android.support.annotation.Keep;

/**
 * One user found by a search.
 */
@Keep
public class UserInfoListEntity {
    private int userId;
    private String nickName;
    private String avatar;
    private String schoolName;
    private String grade;
    private String teacherName;
    private int roleType;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getGrade() {
        return grade;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getRoleType() {
        return roleType;
    }

    public boolean isNickEmpty() {
        // Blank counts as empty, since trim() runs first, so "  " and null both give true.
        return nickName == null || nickName.trim().isEmpty();
    }

    public boolean isTeacher() {
        // Only roleType 2 is a teacher, and 1 or any other value gives false.
        return roleType == 2;
    }
}
