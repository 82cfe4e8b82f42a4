/*
 * Binds the container fragment's radio group and frame layout from its inflated view, and clears
 * both fields again on unbind.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class MineArticleCollectContainerFragment_ViewBinding implements Unbinder {
  private MineArticleCollectContainerFragment target;

  @UiThread
  public MineArticleCollectContainerFragment_ViewBinding(MineArticleCollectContainerFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; if it does not, the error names
    // the quoted field.
    target.mRgSwitchButton = Utils.findRequiredViewAsType(source, R.id.rg_switch_button, "field 'mRgSwitchButton'", RadioGroup.class);
    target.mFlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFlFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineArticleCollectContainerFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgSwitchButton = null;
    target.mFlFragmentContainer = null;
  }
}
