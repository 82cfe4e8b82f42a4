/*
 * Extends CompositionCommentListEntity with one int readId field and its getter and setter,
 * inheriting all other comment fields.
 */
package com.brivator.bican.mvp.model.entity.hotread;

import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

public class HotTopicCommentListEntity extends CompositionCommentListEntity {
    private int readId;

    public int getReadId() {
        return readId;
    }

    public void setReadId(int readId) {
        this.readId = readId;
    }
}
