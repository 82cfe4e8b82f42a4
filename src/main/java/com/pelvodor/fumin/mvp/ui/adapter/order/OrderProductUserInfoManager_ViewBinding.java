/*
 * Connects an OrderProductUserInfoManager to the nine text views of its section and disconnects
 * them again. The constructor resolves each id within source and writes the view into the
 * manager's field of the same name. unbind drops the manager reference and sets all nine fields
 * back to null, after which the manager's fillUserInfo would hit null views until it is bound
 * again.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class OrderProductUserInfoManager_ViewBinding implements Unbinder {
  private OrderProductUserInfoManager target;

  @UiThread
  public OrderProductUserInfoManager_ViewBinding(OrderProductUserInfoManager target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an exception that names the field, so
    // every one of the nine ids must exist under source.
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderSex = Utils.findRequiredViewAsType(source, R.id.tv_order_sex, "field 'mTvOrderSex'", TextView.class);
    target.mTvOrderIdCard = Utils.findRequiredViewAsType(source, R.id.tv_order_id_card, "field 'mTvOrderIdCard'", TextView.class);
    target.mTvOrderYearold = Utils.findRequiredViewAsType(source, R.id.tv_order_yearold, "field 'mTvOrderYearold'", TextView.class);
    target.mTvOrderSchool = Utils.findRequiredViewAsType(source, R.id.tv_order_school, "field 'mTvOrderSchool'", TextView.class);
    target.mTvOrderTclass = Utils.findRequiredViewAsType(source, R.id.tv_order_tclass, "field 'mTvOrderTclass'", TextView.class);
    target.mTvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'mTvOrderPhone'", TextView.class);
    target.mTvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'mTvOrderAddress'", TextView.class);
    target.mTvOrderExtra = Utils.findRequiredViewAsType(source, R.id.tv_order_extra, "field 'mTvOrderExtra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProductUserInfoManager target = this.target;
    // A second call on the same binding finds target already null and throws, rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderName = null;
    target.mTvOrderSex = null;
    target.mTvOrderIdCard = null;
    target.mTvOrderYearold = null;
    target.mTvOrderSchool = null;
    target.mTvOrderTclass = null;
    target.mTvOrderPhone = null;
    target.mTvOrderAddress = null;
    target.mTvOrderExtra = null;
  }
}
