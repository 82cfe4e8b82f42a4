/*
 * Handles taps on a recommended title by opening that composition's detail screen. Each listener
 * holds the entity it was created for, and the static create is the only way to build one.
 */
package com.brivator.bican.mvp.ui.adapter.composition;

import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;

final class RecommandTitleClickListener implements View.OnClickListener {
    private final FoundCompositonListEntity entity;

    private RecommandTitleClickListener(FoundCompositonListEntity entity) {
        this.entity = entity;
    }

    public static View.OnClickListener create(FoundCompositonListEntity entity) {
        return new RecommandTitleClickListener(entity);
    }

    @Override
    public void onClick(View v) {
        // Passes the stored entity's id with the fixed argument 1.
        AppRouter.openCompositionDetail(entity.getId(),1);
    }
}
