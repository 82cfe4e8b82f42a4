/*
 * Adapts an InviteReviewActivity to CommonDialogs.ConfirmClickListener, so a click on the dialog
 * button it is given to calls InviteReviewActivity.onPositiveClick with the activity and the
 * clicked view.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.view.View;

import framework.dialog.CommonDialogs;

final class InviteReviewPositiveListener implements CommonDialogs.ConfirmClickListener {
  private final InviteReviewActivity activity;

  private InviteReviewPositiveListener(InviteReviewActivity activity) {
    this.activity = activity;
  }

  public static CommonDialogs.ConfirmClickListener create(InviteReviewActivity activity) {
    return new InviteReviewPositiveListener(activity);
  }

  @Override
  public void onConfirmClicked(View v) {
    InviteReviewActivity.onPositiveClick(activity, v);
  }
}
