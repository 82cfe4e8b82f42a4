/*
 * Connects a ReviewingListContainerFragment to its inflated layout. The constructor finds the
 * radio group and the frame container by id in the source view and stores them in the fragment's
 * fields, and unbind clears them again.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class ReviewingListContainerFragment_ViewBinding implements Unbinder {
  private ReviewingListContainerFragment target;

  @UiThread
  public ReviewingListContainerFragment_ViewBinding(ReviewingListContainerFragment target,
      View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.mRgSwitchButton = Utils.findRequiredViewAsType(source, R.id.rg_switch_button, "field 'mRgSwitchButton'", RadioGroup.class);
    target.mFlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFlFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewingListContainerFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgSwitchButton = null;
    target.mFlFragmentContainer = null;
  }
}
