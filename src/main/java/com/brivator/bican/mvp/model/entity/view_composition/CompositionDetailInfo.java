package com.brivator.bican.mvp.model.entity.view_composition;

import android.support.annotation.Keep;

/**
 * One essay with its counts, as the essay page shows it and posts it on "update_article_count".
 */
@Keep
public class CompositionDetailInfo {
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
}
