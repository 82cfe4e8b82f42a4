package com.brivator.bican.mvp.model.entity.mine;

import android.support.annotation.Keep;

/**
 * An essay in the signed-in user's collection, with its type, school and author.
 */
@Keep
public class CollectionEntity {
    private int articleId;
    private String title;
    private String typeStr;
    private String schoolName;
    private String memberNickname;

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getMemberNickname() {
        return memberNickname;
    }
}
