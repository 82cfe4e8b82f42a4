/*
 * Adapts a PayModeActivity to CompoundButton.OnCheckedChangeListener: every check change passes
 * the button and its new state to the activity's onCheckChanged.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.widget.CompoundButton;

final class PayModeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final PayModeActivity activity;

  /**
   * The constructor is private, so instances come only from create.
   */
  private PayModeCheckChangeListener(PayModeActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(PayModeActivity activity) {
    return new PayModeCheckChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.onCheckChanged(buttonView, isChecked);
  }
}
