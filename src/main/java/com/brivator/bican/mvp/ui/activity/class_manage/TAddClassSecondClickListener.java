/*
 * Links a confirm dialog to TAddClassActivity. Each confirm click calls the activity's
 * joinOtherEds with the clicked view.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.view.View;

import framework.dialog.CommonDialogs;

final class TAddClassSecondClickListener implements CommonDialogs.ConfirmClickListener {
  private final TAddClassActivity activity;

  /**
   * Only create builds instances; each keeps a reference to its one activity.
   */
  private TAddClassSecondClickListener(TAddClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirmClicked(View view) {
    // Routes to joinOtherEds, unlike the first listener, which routes to notJoinEds.
    activity.joinOtherEds(view);
  }

  public static CommonDialogs.ConfirmClickListener create(TAddClassActivity activity) {
    return new TAddClassSecondClickListener(activity);
  }
}
