/*
 * One article row extending BaseListEntity, with ids, text, author details and three counters;
 * only getters exist, so values arrive from outside this class and unset ones stay null or 0.
 */
package com.pelvodor.fumin.mvp.entity;

import com.brivator.bican.mvp.model.entity.BaseListEntity;

public class ResearchArticleListEntity extends BaseListEntity {
    /**
     * A missing id reads back as 0, the same as a literal id of 0.
     */
    private int articleId;
    private int parentId;
    private String title;
    private String summary;
    /**
     * Kept as text, unlike the int counters below.
     */
    private String frequency;
    private String nickname;
    private String avatar;
    private String schoolName;
    /**
     * The date is kept as an unparsed string.
     */
    private String sendDate;
    private int appraiseNumber;
    private int readNumber;
    private int collectionNumber;

    public int getArticleId() {
        return articleId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getAppraiseNumber() {
        return appraiseNumber;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }
}
