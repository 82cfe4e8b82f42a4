/*
 * Holds one famous-teacher article row with its counters, reward price and two flags a list
 * toggles per row, selected and showCheckBox. Two derived checks read the reward fields:
 * hadGiveMoney for whether the reward was paid and isArticleFree for whether a price is set at
 * all.
 */
package com.brivator.bican.mvp.model.entity.famous;


public class FamousArticleListEntity {
    private int id;
    private int articleId;
    private String title;
    private String introduction;
    private String sendDate;
    private int memberId;
    private int readNumber;
    private int collectionNumber;
    private int commentNumber;
    private int rewardMoney;
    private int isReward;
    private boolean selected;
    private boolean showCheckBox;

    public int getId() {
        return id;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getRewardMoney() {
        return rewardMoney;
    }

    /**
     * isReward has a setter but no getter, so it is read only through hadGiveMoney.
     */
    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    /**
     * Only isReward 1 means given; 0 and every other value return false.
     */
    public boolean hadGiveMoney() {
        return isReward == 1;
    }

    public boolean isArticleFree() {
        // A rewardMoney of 0 or below counts as free: a price of 5 is not free, while 0 and -1
        // are.
        return rewardMoney <= 0;
    }
}
