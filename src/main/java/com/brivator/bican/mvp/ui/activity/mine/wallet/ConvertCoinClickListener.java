/*
 * Adapts a ConvertCoinActivity to CommonDialogs.ConfirmClickListener, so that a confirm click
 * passes the clicked view on to the activity's checkCodeSure.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.view.View;

import framework.dialog.CommonDialogs;

final class ConvertCoinClickListener implements CommonDialogs.ConfirmClickListener {
  private final ConvertCoinActivity activity;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ConvertCoinClickListener(ConvertCoinActivity activity) {
    this.activity = activity;
  }

  public static CommonDialogs.ConfirmClickListener create(ConvertCoinActivity activity) {
    return new ConvertCoinClickListener(activity);
  }

  @Override public void onConfirmClicked(View v) {
    activity.checkCodeSure(v);
  }
}
