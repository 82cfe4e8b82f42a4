/*
 * Finds the activity's four views under a root view and stores them in its fields; unbind later
 * sets those fields back to null. Each lookup is required and type-checked, so a missing id or a
 * mismatched widget type fails while binding instead of later at use.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.NoPullViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StudentInviteListActivity_ViewBinding implements Unbinder {
  private StudentInviteListActivity target;

  @UiThread
  public StudentInviteListActivity_ViewBinding(StudentInviteListActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity for
    // the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentInviteListActivity_ViewBinding(StudentInviteListActivity target, View source) {
    this.target = target;

    target.mTvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTvCenterText'", TextView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoPullViewPager.class);
    target.mFlIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.fl_indicator_container, "field 'mFlIndicatorContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInviteListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset; the activity's other fields keep their values.
    target.mTvCenterText = null;
    target.mIndicatorView = null;
    target.mViewPager = null;
    target.mFlIndicatorContainer = null;
  }
}
