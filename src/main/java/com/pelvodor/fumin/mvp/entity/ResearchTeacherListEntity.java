/*
 * A teacher row extending BaseListEntity with five text fields and only getters; callers get null
 * for any value never filled from outside this class.
 */
package com.pelvodor.fumin.mvp.entity;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class ResearchTeacherListEntity extends BaseListEntity {
    private String teacherName;
    private String teacherPicture;
    private String schoolName;
    private String designation;
    private String introduction;

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getIntroduction() {
        return introduction;
    }
}
