/*
 * Forwards a confirm click to the static TAddClassActivity.onNoticeConfirmed through one shared
 * listener instance.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.view.View;

import framework.dialog.CommonDialogs;

final class TAddClassStaticClickListener implements CommonDialogs.ConfirmClickListener {
  /**
   * One instance is enough because the target method is static and the listener holds no activity
   * reference.
   */
  private static final TAddClassStaticClickListener INSTANCE = new TAddClassStaticClickListener();

  public static CommonDialogs.ConfirmClickListener getInstance() {
      return INSTANCE;
  }

  /**
   * Private so the shared INSTANCE is the only listener of this type.
   */
  private TAddClassStaticClickListener() {
  }

  @Override
  public void onConfirmClicked(View view) {
    TAddClassActivity.onNoticeConfirmed(view);
  }
}
