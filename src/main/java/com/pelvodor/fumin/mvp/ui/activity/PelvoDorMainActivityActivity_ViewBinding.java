/*
 * ButterKnife binding for the main activity: the constructor looks up the pager and radio group in
 * the view tree and stores them on the activity's fields, and unbind clears them again. Binding
 * needs the content view already set, and unbind may be called only once.
 */
package com.pelvodor.fumin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.NoPullViewPager;

public class PelvoDorMainActivityActivity_ViewBinding implements Unbinder {
  private PelvoDorMainActivityActivity target;

  @UiThread
  public PelvoDorMainActivityActivity_ViewBinding(PelvoDorMainActivityActivity target) {
    // Without an explicit root, lookups search the window's decor view, which contains the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorMainActivityActivity_ViewBinding(PelvoDorMainActivityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time instead of leaving a null field.
    target.mVpFragments = Utils.findRequiredViewAsType(source, R.id.vp_fragments, "field 'mVpFragments'", NoPullViewPager.class);
    target.mRgNavigation = Utils.findRequiredViewAsType(source, R.id.rg_navigation, "field 'mRgNavigation'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorMainActivityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpFragments = null;
    target.mRgNavigation = null;
  }
}
