/*
 * Carries one string of article ids in a package-private field with a getter and setter.
 */
package com.brivator.bican.mvp.model.entity.famous;

public class InviteFamousTeacherReviewResultEntity {
    String articleIds;

    public String getArticleIds() {
        return articleIds;
    }

    public void setArticleIds(String articleIds) {
        this.articleIds = articleIds;
    }
}
