/*
 * Turns a confirm-dialog callback into a call on SClassInfoActivity. Each confirm click is
 * forwarded, with its view, to the activity's quitClass method.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.view.View;

import framework.dialog.CommonDialogs;

final class SClassInfoClickListener implements CommonDialogs.ConfirmClickListener {
  private final SClassInfoActivity activity;

  /**
   * Private constructor; instances come only from create, each bound to one activity.
   */
  private SClassInfoClickListener(SClassInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirmClicked(View view) {
    // The dialog's view is passed through unchanged.
    activity.quitClass(view);
  }

  public static CommonDialogs.ConfirmClickListener create(SClassInfoActivity activity) {
    return new SClassInfoClickListener(activity);
  }
}
