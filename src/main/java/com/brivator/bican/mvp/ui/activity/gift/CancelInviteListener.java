/*
 * Confirm handler for the cancel-invite prompt: it dismisses the owner's recharge tip dialog, then
 * calls showSubmitState(false), which skips the success toast yet still ends the invite flow.
 */
package com.brivator.bican.mvp.ui.activity.gift;

import android.view.View;

import framework.dialog.CommonDialogs;

final class CancelInviteListener implements CommonDialogs.ConfirmClickListener {
  private final DonateGiftActivity owner;

  private CancelInviteListener(DonateGiftActivity owner) {
    this.owner = owner;
  }

  public static CommonDialogs.ConfirmClickListener create(DonateGiftActivity owner) {
    return new CancelInviteListener(owner);
  }

  @Override public void onConfirmClicked(View v) {
    owner.rechargeTipDialog.dismiss();
    owner.showSubmitState(false);
  }
}
