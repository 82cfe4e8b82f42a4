/*
 * Finds the indicator and pager views of a PelvoDorOrderListActivity and stores them in its
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * activity's whole decor view, while the two-argument form searches whatever root it is given.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PelvoDorOrderListActivity_ViewBinding implements Unbinder {
  private PelvoDorOrderListActivity target;

  @UiThread
  public PelvoDorOrderListActivity_ViewBinding(PelvoDorOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorOrderListActivity_ViewBinding(PelvoDorOrderListActivity target, View source) {
    this.target = target;

    // Both lookups are required. A missing view, or one of a different type, throws an exception
    // that names the field.
    target.mVpOrderIndicator = Utils.findRequiredViewAsType(source, R.id.vp_order_indicator, "field 'mVpOrderIndicator'", MagicIndicator.class);
    target.mVpOrderViewpager = Utils.findRequiredViewAsType(source, R.id.vp_order_viewpager, "field 'mVpOrderViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorOrderListActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpOrderIndicator = null;
    target.mVpOrderViewpager = null;
  }
}
