/*
 * Adapts a dialog confirm click into a call to SettingActivity.onTxtCancelClicked, holding the
 * activity given to create so the static method receives both it and the clicked view.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.view.View;

import framework.dialog.CommonDialogs.ConfirmClickListener;

/**
 * <p>Title: SettingActivityCancelListener</p>
 */

final class SettingActivityCancelListener implements ConfirmClickListener {
    private final SettingActivity activity;

    /**
     * Private, so create is the only way to build one.
     */
    private SettingActivityCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    public static ConfirmClickListener create(SettingActivity activity) {
        return new SettingActivityCancelListener(activity);
    }

    @Override
    public void onConfirmClicked(View view) {
        SettingActivity.onTxtCancelClicked(this.activity, view);
    }
}
