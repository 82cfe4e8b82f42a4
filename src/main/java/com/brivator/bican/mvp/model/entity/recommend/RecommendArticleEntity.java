package com.brivator.bican.mvp.model.entity.recommend;

import android.support.annotation.Keep;

/**
 * A published essay a teacher may recommend; isRecommend is 1 once recommended.
 */
@Keep
public class RecommendArticleEntity {
    private int id;
    private String title;
    private String typeStr;
    private int isRecommend;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public int getIsRecommend() {
        return isRecommend;
    }
}
