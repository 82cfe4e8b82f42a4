/*
 * Binds the write activity's tab bar, right-hand text view and fragment container from a root
 * view, and wires clicks on the text view to onViewClicked. unbind reverses this by clearing the
 * fields and the listener. The one-argument constructor uses the window's decor view as the root.
 * Each required lookup throws if its id is absent or the view has a different type.
 */
package com.brivator.bican.mvp.ui.activity.composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class FreeWriteAndNameCompositionActivity_ViewBinding implements Unbinder {
  private FreeWriteAndNameCompositionActivity target;

  private View rightTextView;

  @UiThread
  public FreeWriteAndNameCompositionActivity_ViewBinding(
      FreeWriteAndNameCompositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeWriteAndNameCompositionActivity_ViewBinding(
      final FreeWriteAndNameCompositionActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the field and the click binding, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // Kept so unbind can remove the listener after the activity's fields have been cleared.
    rightTextView = view;
    // The debouncing listener ignores further clicks until the current one's reset has run, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFlFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeWriteAndNameCompositionActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mTvRightText = null;
    target.mFlFragmentContainer = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
