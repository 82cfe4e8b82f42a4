/*
 * Wires an OrderProductInfoManager to its views and releases them again. The constructor looks up
 * five child views of source by id, casts each to its declared type and stores it in the matching
 * target field, and unbind reverses this by nulling the same fields. Binding must happen before
 * the target reads those fields, and unbind works once per binding.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lid.lib.LabelImageView;
import com.brivator.bican.R;

public class OrderProductInfoManager_ViewBinding implements Unbinder {
  private OrderProductInfoManager target;

  @UiThread
  public OrderProductInfoManager_ViewBinding(OrderProductInfoManager target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has another type, so the layout must hold all five views.
    target.mIvOrderActivityImage = Utils.findRequiredViewAsType(source, R.id.iv_order_activity_image, "field 'mIvOrderActivityImage'", LabelImageView.class);
    target.mTvOrderActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_activity_title, "field 'mTvOrderActivityTitle'", TextView.class);
    target.mTvOrderActivitySimpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_activity_simple_info, "field 'mTvOrderActivitySimpleInfo'", TextView.class);
    target.mTvOrderActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_order_activity_time, "field 'mTvOrderActivityTime'", TextView.class);
    target.mTvOrderActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_activity_price, "field 'mTvOrderActivityPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProductInfoManager target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOrderActivityImage = null;
    target.mTvOrderActivityTitle = null;
    target.mTvOrderActivitySimpleInfo = null;
    target.mTvOrderActivityTime = null;
    target.mTvOrderActivityPrice = null;
  }
}
