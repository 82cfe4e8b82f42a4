/*
 * Read-only wrapper for one article id, 0 until a value is assigned.
 */
package com.brivator.bican.mvp.model.entity.wirte;


public class SaveArticalResult {
    private int articleId;

    public int getArticleId() {
        return articleId;
    }
}
