/*
 * Extends CompositionCommentListEntity with one int beautifulId field and its accessors;
 * everything else comes from the parent class.
 */
package com.brivator.bican.mvp.model.entity.hotread;

import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

public class BeautifulEssayCommentListEntity extends CompositionCommentListEntity {

    private int beautifulId;

    public int getBeautifulId() {
        return beautifulId;
    }

    public void setBeautifulId(int beautifulId) {
        this.beautifulId = beautifulId;
    }
}
