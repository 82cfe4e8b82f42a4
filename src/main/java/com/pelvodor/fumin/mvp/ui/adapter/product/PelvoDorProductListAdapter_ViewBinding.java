/*
 * Fills a PelvoDorProductListAdapter's status text array and padding from resources. The View
 * constructor defers to the Context one using the view's context, and getDimensionPixelSize turns
 * the dimension into whole pixels. unbind has nothing to release because only resource values are
 * set.
 */
package com.pelvodor.fumin.mvp.ui.adapter.product;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.brivator.bican.R;

public class PelvoDorProductListAdapter_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public PelvoDorProductListAdapter_ViewBinding(PelvoDorProductListAdapter target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public PelvoDorProductListAdapter_ViewBinding(PelvoDorProductListAdapter target, Context context) {
    Resources res = context.getResources();
    target.PRODUCT_STATUS_STRS = res.getStringArray(R.array.pelvodor_product_status_str);
    target.padding = res.getDimensionPixelSize(R.dimen.margin_11dp);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
