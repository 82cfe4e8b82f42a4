package com.brivator.bican.mvp.model.entity.annotation;

import android.support.annotation.Keep;

/**
 * One collected sentence; articleType says where it was taken from (0 essay, 1 topic, ...).
 */
@Keep
public class WordCollectionListEntity {
    private int id;
    private int articleId;
    private int articleType;
    private String content;

    public int getId() {
        return id;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getContent() {
        return content;
    }
}
