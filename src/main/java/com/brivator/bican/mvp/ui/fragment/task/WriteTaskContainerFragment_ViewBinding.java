/*
 * Binds WriteTaskContainerFragment's radio group and fragment container from the inflated view.
 * The constructor looks up both required views by id and casts them, and unbind clears them again.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class WriteTaskContainerFragment_ViewBinding implements Unbinder {
  private WriteTaskContainerFragment target;

  @UiThread
  public WriteTaskContainerFragment_ViewBinding(WriteTaskContainerFragment target, View source) {
    this.target = target;

    target.mRgSwitchButton = Utils.findRequiredViewAsType(source, R.id.rg_switch_button, "field 'mRgSwitchButton'", RadioGroup.class);
    target.mFlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFlFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteTaskContainerFragment target = this.target;
    // A second unbind fails here. Clearing target before the fields means the bindings can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgSwitchButton = null;
    target.mFlFragmentContainer = null;
  }
}
