/*
 * Holds a show flag, an article id and four counters; the flag and id are read-only, while the
 * read, praise, collection and comment counts also have setters so callers can overwrite them
 * after loading.
 */
package com.pelvodor.fumin.mvp.entity;

import android.support.annotation.Keep;

/**
 * Whether the Found tab shows the PelvoDor entry (isShow 1).
 */
@Keep
public class PelvoDorEntryShowEntity {
    /**
     * Defaults to 0 when never filled.
     */
    private int isShow;
    private int articleId;
    private int readNumber;
    private int praiseNumber;
    private int collectionNumber;
    private int commentNumber;

    public int getIsShow() {
        return isShow;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getReadNumber() {
        return readNumber;
    }

    /**
     * Overwrites the stored count with no range check, so a negative value is kept as given.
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
}
