/*
 * Carries one hot topic's detail: text, page link, send date, collection and comment counts, a
 * collect flag, and two comment collections plus a page holder. Only the two counts, the collect
 * flag, the second comment list and the page holder have setters. A caller can change these in
 * place while the other fields stay as first filled.
 */
package com.brivator.bican.mvp.model.entity.hotread;

import com.brivator.bican.mvp.model.entity.BasePage;
import java.util.List;

public class HotTopicDetailEntity {
    private int id;
    private String title;
    private String content;
    private String htmlUrl;
    private String sendDate;
    private int collectionNumber;
    private int commentNumber;
    /**
     * Kept as an int rather than a boolean, so whatever number is stored passes through
     * getIsCollect and setIsCollect unchanged.
     */
    private int isCollect;
    /**
     * Its elements are HotCommentListEntity, which adds nothing to HotTopicCommentListEntity, so
     * both lists hold records of the same shape.
     */
    private List<HotCommentListEntity> hotCommentList;
    private List<HotTopicCommentListEntity> hotTopicCommentListEntitieList;
    /**
     * setPages replaces the whole holder, and nothing here keeps it in step with
     * hotTopicCommentListEntitieList.
     */
    private BasePage<HotTopicCommentListEntity> pages;

    public int getId() {
        return id;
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

    public String getSendDate() {
        return sendDate;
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

    public List<HotCommentListEntity> getHotCommentList() {
        return hotCommentList;
    }

    public List<HotTopicCommentListEntity> getHotTopicCommentListEntitieList() {
        return hotTopicCommentListEntitieList;
    }

    public void setHotTopicCommentListEntitieList(List<HotTopicCommentListEntity> hotTopicCommentListEntitieList) {
        this.hotTopicCommentListEntitieList = hotTopicCommentListEntitieList;
    }

    public BasePage<HotTopicCommentListEntity> getPages() {
        return pages;
    }

    public void setPages(BasePage<HotTopicCommentListEntity> pages) {
        this.pages = pages;
    }
}
