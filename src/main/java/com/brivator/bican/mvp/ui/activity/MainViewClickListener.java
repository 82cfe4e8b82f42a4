package com.brivator.bican.mvp.ui.activity;

import android.view.View;

import framework.dialog.CommonDialogs;

/**
 * Wraps one MainActivity in a CommonDialogs.ConfirmClickListener. Each confirm click forwards that
 * activity and the clicked view to MainActivity.handleViewConfirm. Instances come only from
 * create.
 */
final class MainViewClickListener implements CommonDialogs.ConfirmClickListener {
    private final MainActivity activity;

    private MainViewClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public static CommonDialogs.ConfirmClickListener create(MainActivity activity)
    {
        return new MainViewClickListener(activity);
    }

    @Override
    public void onConfirmClicked(View view)
    {
        MainActivity.handleViewConfirm(activity, view);
    }
}
