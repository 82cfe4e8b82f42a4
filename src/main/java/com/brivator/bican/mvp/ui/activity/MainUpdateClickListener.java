/*
 * Binds one MainActivity and one UpDateAppEntity into a CommonDialogs.ConfirmClickListener. When
 * the confirm button is clicked, the listener passes the activity, the entity and the clicked view
 * to MainActivity.handleUpdateConfirm. create is the only way to build one.
 */
package com.brivator.bican.mvp.ui.activity;

import android.view.View;

import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import framework.dialog.CommonDialogs;

final class MainUpdateClickListener implements CommonDialogs.ConfirmClickListener {
    private final MainActivity activity;
    private final UpDateAppEntity entity;

    /**
     * Both references are stored exactly as given, with no null check.
     */
    private MainUpdateClickListener(MainActivity activity, UpDateAppEntity entity)
    {
        this.activity = activity;
        this.entity = entity;
    }

    public static CommonDialogs.ConfirmClickListener create(MainActivity activity, UpDateAppEntity entity)
    {
        return new MainUpdateClickListener(activity, entity);
    }

    @Override
    public void onConfirmClicked(View view)
    {
        MainActivity.handleUpdateConfirm(activity, entity, view);
    }
}
