/*
 * Holds one essay row of the Found list and the search results, with its author, school, type
 * names and four counters. The counters have setters, so a row can be updated in place, while
 * every other field is read-only from outside. isFreeComposition tells the view whether to show
 * the second-level type name.
 */
package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;

/**
 * One essay of the Found tab list and the search results.
 */
@Keep
public class FoundCompositonListEntity {
    private int id;
    private int articleId;
    private int userId;
    private int bigTypeId;
    private String bigTypeName;
    private String typeName;
    private String title;
    private String content;
    private String nickname;
    private String avatar;
    private String schoolName;
    private int readNumber;
    private int praiseNumber;
    private int collectionNumber;
    private int commentNumber;

    public int getId() {
        return id;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getUserId() {
        return userId;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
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

    public int getReadNumber() {
        return readNumber;
    }

    /**
     * The read, praise, collection and comment counters are the only writable fields, letting a
     * caller change a total on the row without building a new one.
     */
    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    /** A free composition (big type 1) shows its second-level type too. */
    public boolean isFreeComposition() {
        // Only bigTypeId 1 qualifies; 0, the default when the value is missing, and every other id
        // return false.
        return bigTypeId == 1;
    }
}
