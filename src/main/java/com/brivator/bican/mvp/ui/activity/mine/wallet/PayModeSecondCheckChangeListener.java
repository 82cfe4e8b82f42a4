/*
 * Adapts a PayModeActivity to CompoundButton.OnCheckedChangeListener and routes every change to
 * onCheckChangedSecond, so a second checkbox can be handled apart from the one served by
 * onCheckChanged.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.widget.CompoundButton;

final class PayModeSecondCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final PayModeActivity activity;

  private PayModeSecondCheckChangeListener(PayModeActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(PayModeActivity activity) {
    return new PayModeSecondCheckChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.onCheckChangedSecond(buttonView, isChecked);
  }
}
