/*
 * Carries a SettingActivity and an UpDateAppEntity from create until a dialog's confirm button is
 * clicked. It then forwards both, plus the clicked view, to SettingActivity.onTxtUpDateClicked.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.view.View;

import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import framework.dialog.CommonDialogs.ConfirmClickListener;

/**
 * <p>Title: SettingActivityUpdateListener</p>
 */

final class SettingActivityUpdateListener implements ConfirmClickListener {
    private final SettingActivity activity;
    /**
     * Fixed at creation; the click forwards this exact reference, not one looked up at click time.
     */
    private final UpDateAppEntity entity;

    private SettingActivityUpdateListener(SettingActivity activity, UpDateAppEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    public static ConfirmClickListener create(SettingActivity activity, UpDateAppEntity entity) {
        return new SettingActivityUpdateListener(activity, entity);
    }

    @Override
    public void onConfirmClicked(View view) {
        SettingActivity.onTxtUpDateClicked(this.activity, this.entity, view);
    }
}
