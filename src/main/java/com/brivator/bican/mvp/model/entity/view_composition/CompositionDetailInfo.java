/*
 * Holds one essay for its detail page: type ids and names, title, content and an HTML URL, author
 * and school, four counters, int status flags, and several attached lists. The praise, collection
 * and comment counters, the collect and praise flags, the comment list, the recommended list and
 * the comment page all have setters, so they can be updated in place on the object the page holds.
 * Every other field is read-only. The boolean helpers at the end each map a raw int code to true
 * only when it equals one fixed value.
 */
package com.brivator.bican.mvp.model.entity.view_composition;

import android.support.annotation.Keep;

import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;

import java.util.List;

/**
 * One essay with its counts, as the essay page shows it and posts it on "update_article_count".
 */
@Keep
public class CompositionDetailInfo {
    /**
     * The counters start at 0; praise, collection and comment counts can be changed later, while
     * readNumber is read-only.
     */
    private int articleId;
    private int readNumber;
    private int praiseNumber;
    private int collectionNumber;
    private int commentNumber;

    public int getArticleId() {
        return articleId;
    }

    public int getReadNumber() {
        return readNumber;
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

    /**
     * Declaration order has no effect on behaviour, because each field is reached only through its
     * accessor.
     */
    private int userId;
    private int parentId;
    private int typeId;
    private String typeName;
    private int bigTypeId;
    private String bigTypeName;
    private String title;
    private String content;
    private String htmlUrl;
    private String nickname;
    private String schoolName;
    /**
     * collectFlag and praiseFlag stay raw ints with setters and no boolean helper, so callers
     * compare the codes themselves.
     */
    private int collectFlag;
    private int praiseFlag;
    /**
     * isRecommend, appraiseStatus, canRecommand and canReview are read only through the helpers at
     * the end, each true only for the value 1.
     */
    private int isRecommend;
    private int appraiseStatus;
    private int canRecommand;
    private int canReview;
    /**
     * None of these lists is initialised, so each is null until assigned and callers must check
     * for null before iterating.
     */
    private List<CompositionAnnotation> articleAnnotationList;
    private List<CompositionConclusion> articleConclusionList;
    private List<CompositionCommentListEntity> compositionCommentListEntities;
    private List<FoundCompositonListEntity> recommandCompositionList;
    /**
     * A page of comments typed on CompositionCommentListEntity; its setter lets a caller replace
     * the page as a whole.
     */
    private BasePage<CompositionCommentListEntity> pages;

    public int getUserId() {
        return userId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    public int getPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(int praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public List<CompositionAnnotation> getArticleAnnotationList() {
        return articleAnnotationList;
    }

    public List<CompositionConclusion> getArticleConclusionList() {
        return articleConclusionList;
    }

    public List<CompositionCommentListEntity> getCompositionCommentListEntities() {
        return compositionCommentListEntities;
    }

    public void setCompositionCommentListEntities(List<CompositionCommentListEntity> compositionCommentListEntities) {
        this.compositionCommentListEntities = compositionCommentListEntities;
    }

    public List<FoundCompositonListEntity> getRecommandCompositionList() {
        return recommandCompositionList;
    }

    public void setRecommandCompositionList(List<FoundCompositonListEntity> recommandCompositionList) {
        this.recommandCompositionList = recommandCompositionList;
    }

    public BasePage<CompositionCommentListEntity> getPages() {
        return pages;
    }

    public void setPages(BasePage<CompositionCommentListEntity> pages) {
        this.pages = pages;
    }

    /**
     * Setter for commentNumber, paired with getCommentNumber further up.
     */
    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    /**
     * True only when isRecommend is 1; for example, 0 or 2 gives false.
     */
    public boolean isRecommanded() {
        return isRecommend == 1;
    }

    /**
     * appraiseStatus 1 counts as reviewed; any other value, including the default 0, does not.
     */
    public boolean isReviewed() {
        return appraiseStatus == 1;
    }

    public boolean canRecommand() {
        return canRecommand == 1;
    }

    public boolean canReview() {
        return canReview == 1;
    }

    /**
     * True only for bigTypeId 2; any other id, such as 1 or the default 0, returns false.
     */
    public boolean isNameComposition() {
        return bigTypeId == 2;
    }
}
