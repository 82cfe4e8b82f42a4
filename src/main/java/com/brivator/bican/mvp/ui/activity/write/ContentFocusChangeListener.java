/*
 * Forwards each focus change on the view it is set on, with the view and the flag, to
 * WritingActivity.onContentFocusChange for the activity it holds.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.view.View;

final class ContentFocusChangeListener implements View.OnFocusChangeListener {
  private final WritingActivity activity;

  private ContentFocusChangeListener(WritingActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(WritingActivity activity) {
    return new ContentFocusChangeListener(activity);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    WritingActivity.onContentFocusChange(activity, v, hasFocus);
  }
}
