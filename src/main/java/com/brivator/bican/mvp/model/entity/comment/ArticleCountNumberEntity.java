/*
 * Holds an article's collection, dig and comment counts plus the isCollect and isDig values, all
 * as plain ints with direct getters and setters and no logic of their own.
 */
package com.brivator.bican.mvp.model.entity.comment;

public class ArticleCountNumberEntity {
    /**
     * isCollect and isDig are ints rather than booleans; nothing in this class limits which values
     * they may take.
     */
    private int isCollect;
    private int collectionNumber;
    private int isDig;
    private int digNumber;
    private int commentNumber;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public int getIsDig() {
        return isDig;
    }

    public void setIsDig(int isDig) {
        this.isDig = isDig;
    }

    public int getDigNumber() {
        return digNumber;
    }

    public void setDigNumber(int digNumber) {
        this.digNumber = digNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }
}
