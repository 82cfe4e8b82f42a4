/*
 * Holds one honor-wall entry as plain data. It keeps the honor's id, title and description, and
 * the member it belongs to with name, picture, school and class. It also holds a linked article id
 * and title and the time the entry was added. Every accessor reads or writes one field with no
 * checks. Int ids default to 0 and strings to null when absent, and addTime is kept as text rather
 * than parsed.
 */
package com.pelvodor.fumin.mvp.entity;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class ResearchHonorListEntity extends BaseListEntity {
    //荣誉墙Id honorId
    private int honorId;
    //会员图片地址 memberPicture
    private String memberPicture;
    //荣誉墙描述 honorDescribe
    private String honorDescribe;
    //荣誉墙标题 honorTitle
    private String honorTitle;
    //会员Id  memberId
    private int memberId;
    //会员名称 userName
    private String userName;
    //所在学校 schoolName
    private String schoolName;
    //所在班级 className
    private String className;
    //研学id  articleId
    private int articleId;
    //作文名称  articleTitle
    private String articleTitle;
    //添加时间 addTime
    private String addTime;

    public int getHonorId() {
        return honorId;
    }

    public void setHonorId(int honorId) {
        this.honorId = honorId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHonorTitle() {
        return honorTitle;
    }

    public void setHonorTitle(String honorTitle) {
        this.honorTitle = honorTitle;
    }

    public String getHonorDescribe() {
        return honorDescribe;
    }

    public void setHonorDescribe(String honorDescribe) {
        this.honorDescribe = honorDescribe;
    }

    /**
     * articleId and articleTitle are stored separately, so nothing here keeps them pointing at the
     * same article.
     */
    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    /**
     * memberId is the only numeric reference to the member; name, picture, school and class are
     * plain text fields held alongside it.
     */
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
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

    public String getMemberPicture() {
        return memberPicture;
    }

    public void setMemberPicture(String memberPicture) {
        this.memberPicture = memberPicture;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
