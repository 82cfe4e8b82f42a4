/*
 * Bridges the confirm button of a common dialog to SettingActivity.onLogoutBtnClicked. The
 * activity captured by create is passed as the first argument, along with the view the dialog
 * reports.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.view.View;

import framework.dialog.CommonDialogs.ConfirmClickListener;

/**
 * <p>Title: SettingActivityLogoutListener</p>
 */

final class SettingActivityLogoutListener implements ConfirmClickListener {
    private final SettingActivity activity;

    private SettingActivityLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    public static ConfirmClickListener create(SettingActivity activity) {
        return new SettingActivityLogoutListener(activity);
    }

    @Override
    public void onConfirmClicked(View view) {
        SettingActivity.onLogoutBtnClicked(this.activity, view);
    }
}
