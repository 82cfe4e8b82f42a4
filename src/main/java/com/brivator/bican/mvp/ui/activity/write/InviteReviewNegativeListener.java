/*
 * Adapts an InviteReviewActivity to CommonDialogs.ConfirmClickListener, so a click on the dialog
 * button it is given to calls InviteReviewActivity.onNegativeClick with the activity and the
 * clicked view.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.view.View;

import framework.dialog.CommonDialogs;

final class InviteReviewNegativeListener implements CommonDialogs.ConfirmClickListener {
  private final InviteReviewActivity activity;

  private InviteReviewNegativeListener(InviteReviewActivity activity) {
    this.activity = activity;
  }

  public static CommonDialogs.ConfirmClickListener create(InviteReviewActivity activity) {
    return new InviteReviewNegativeListener(activity);
  }

  @Override
  public void onConfirmClicked(View v) {
    InviteReviewActivity.onNegativeClick(activity, v);
  }
}
