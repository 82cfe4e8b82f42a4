package com.brivator.bican.mvp.model.entity.mine;

import android.support.annotation.Keep;

/**
 * A user the signed-in user follows: avatar, pen name, and for a teacher the real name, for a student the grade.
 */
@Keep
public class FocusEntity {
    private int userId;
    private String avatar;
    private String nickName;
    private String teacherName;
    private String schoolName;
    private String grade;

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getGrade() {
        return grade;
    }
}
