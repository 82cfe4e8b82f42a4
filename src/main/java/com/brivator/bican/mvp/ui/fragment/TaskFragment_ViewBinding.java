/*
 * Binds TaskFragment's frame_layout and spacing view from the inflated root and clears both in
 * unbind. Because the target is cleared there, a second unbind throws.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    // This lookup checks no type, so any View is accepted. TaskFragment casts its layout params to
    // LinearLayout.LayoutParams, so its parent must be a LinearLayout.
    target.mSpacingView = Utils.findRequiredView(source, R.id.spacing_view, "field 'mSpacingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_layout = null;
    target.mSpacingView = null;
  }
}
