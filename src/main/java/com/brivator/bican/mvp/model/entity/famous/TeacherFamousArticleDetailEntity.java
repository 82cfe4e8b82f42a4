/*
 * Holds a famous-teacher article's detail (text, html url, author, counters, collect and praise
 * flags, reward price) together with its comment list and the comment page it came from. Only the
 * comment list and the page have setters, so comments fetched separately can be attached to a
 * detail already loaded. clone makes a shallow copy: the copy shares the same comment list and
 * page objects, so adding to the list through one shows in the other unless a new list is set.
 */
package com.brivator.bican.mvp.model.entity.famous;

import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import java.util.List;

public class TeacherFamousArticleDetailEntity implements Cloneable {
    private int articleId;
    private int parentId;
    private int memberId;
    private String title;
    private String introduction;
    private String content;
    private String htmlUrl;
    private String nickName;
    private String firstName;
    private String sendDate;
    private int readNumber;
    private int praiseNumber;
    private int collectionNumber;
    private int commentNumber;
    /**
     * isCollect and isPraise are returned as raw ints; this class attaches no meaning to their
     * values and offers no boolean helper.
     */
    private int isCollect;
    private int isPraise;
    private int rewardMoney;
    private List<CompositionCommentListEntity> compositionCommentListEntities;
    private BasePage<CompositionCommentListEntity> pages;

    public int getArticleId() {
        return articleId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getContent() {
        return content;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getRewardMoney() {
        return rewardMoney;
    }

    public List<CompositionCommentListEntity> getCompositionCommentListEntities() {
        return compositionCommentListEntities;
    }

    public void setCompositionCommentListEntities(List<CompositionCommentListEntity> compositionCommentListEntities) {
        this.compositionCommentListEntities = compositionCommentListEntities;
    }

    public BasePage<CompositionCommentListEntity> getPages() {
        return pages;
    }

    public void setPages(BasePage<CompositionCommentListEntity> pages) {
        this.pages = pages;
    }

    /**
     * A rewardMoney of 0 or below counts as free, the same rule as in FamousArticleListEntity.
     */
    public boolean isArticleFree() {
        return rewardMoney <= 0;
    }

    /**
     * The class implements Cloneable, so Object.clone cannot throw here; the catch exists only
     * because the exception is checked, and it rethrows as an AssertionError.
     */
    @Override
    public TeacherFamousArticleDetailEntity clone() {
        try {
            return (TeacherFamousArticleDetailEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
