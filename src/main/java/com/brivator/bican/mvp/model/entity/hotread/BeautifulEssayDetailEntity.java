/*
 * Holds a beautiful essay's detail: text and html url, collection and comment counters, a
 * collected flag, a viewType, lists of annotations and conclusions, and a comment list with the
 * page it came from. Setters exist for the counters, the collected flag, viewType and the
 * comments, so these can be updated in place after a user acts. The text, annotations and
 * conclusions stay as received.
 */
package com.brivator.bican.mvp.model.entity.hotread;

import com.brivator.bican.mvp.model.entity.BasePage;
import java.util.List;

public class BeautifulEssayDetailEntity {
    private int id;
    private String title;
    private String introduction;
    private String content;
    private String htmlUrl;
    private int collectionNumber;
    private int commentNumber;
    /**
     * isCollect is a raw int; no helper here turns it into a boolean.
     */
    private int isCollect;
    /**
     * viewType defaults to 0 and has a setter; this class attaches no meaning to its values.
     */
    private int viewType;
    private List<EssayAnnotationEntity> annotationList;
    private List<EssayConclusionEntity> conclusionList;
    private List<BeautifulEssayCommentListEntity> beautifulEssayCommentListEntities;
    /**
     * The page and the comment list are separate fields; setting one does not update the other.
     */
    private BasePage<BeautifulEssayCommentListEntity> pages;

    public int getId() {
        return id;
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

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public List<EssayAnnotationEntity> getAnnotationList() {
        return annotationList;
    }

    public List<EssayConclusionEntity> getConclusionList() {
        return conclusionList;
    }

    public List<BeautifulEssayCommentListEntity> getBeautifulEssayCommentListEntities() {
        return beautifulEssayCommentListEntities;
    }

    public void setBeautifulEssayCommentListEntities(List<BeautifulEssayCommentListEntity> beautifulEssayCommentListEntities) {
        this.beautifulEssayCommentListEntities = beautifulEssayCommentListEntities;
    }

    public BasePage<BeautifulEssayCommentListEntity> getPages() {
        return pages;
    }

    public void setPages(BasePage<BeautifulEssayCommentListEntity> pages) {
        this.pages = pages;
    }
}
