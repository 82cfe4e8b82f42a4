/*
 * Ties the sticky header's state to HotReadActivity's toolbar title. Whenever StickyNavLayout
 * reports a header change, the title is shown while the header is stuck and set to GONE otherwise;
 * the state code itself is ignored.
 */
package com.brivator.bican.mvp.ui.activity.found;

import android.view.View;

import framework.widget.nestview.StickyNavLayout.StickyNavLayout;

final class HeaderStateListener implements StickyNavLayout.OnScrollHeaderStateListener {
  private final HotReadActivity activity;

  private HeaderStateListener(HotReadActivity activity) {
    this.activity = activity;
  }

  public static StickyNavLayout.OnScrollHeaderStateListener create(HotReadActivity activity) {
    return new HeaderStateListener(activity);
  }

  @Override
  public void onHeaderStateChanged(int state, boolean isSticked) {
    activity.mToolbarTitle.setVisibility(isSticked ? View.VISIBLE : View.GONE);
  }
}
