/*
 * Connects OrderDetailInfoManager's seven view fields to views under a source view, and later
 * releases them. The constructor looks up each id under source and writes the result straight into
 * the target's package-private field. unbind forgets the stored target first and then nulls the
 * same seven fields. It may succeed only once for each instance.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class OrderDetailInfoManager_ViewBinding implements Unbinder {
    private OrderDetailInfoManager target;

    @UiThread
    public OrderDetailInfoManager_ViewBinding(OrderDetailInfoManager target, View source) {
        this.target = target;

        // findRequiredViewAsType requires the id to exist under source and the view to be a
        // TextView; the quoted field description is what it reports when either check fails.
        target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
        target.mTvOrderTheme = Utils.findRequiredViewAsType(source, R.id.tv_order_theme, "field 'mTvOrderTheme'", TextView.class);
        target.mTvOrderCourse = Utils.findRequiredViewAsType(source, R.id.tv_order_course, "field 'mTvOrderCourse'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'mTvOrderPayWay'", TextView.class);
        target.mTvOrderStatement = Utils.findRequiredViewAsType(source, R.id.tv_order_statement, "field 'mTvOrderStatement'", TextView.class);
        target.mTvOrderSignUpTime = Utils.findRequiredViewAsType(source, R.id.tv_order_sign_up_time, "field 'mTvOrderSignUpTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailInfoManager target = this.target;
        // A second unbind throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the instance records that it has already been
        // released.
        this.target = null;

        // Nulling the fields drops the manager's references to the views, so it no longer keeps
        // the layout reachable through them.
        target.mTvOrderId = null;
        target.mTvOrderTheme = null;
        target.mTvOrderCourse = null;
        target.mTvOrderTime = null;
        target.mTvOrderPayWay = null;
        target.mTvOrderStatement = null;
        target.mTvOrderSignUpTime = null;
    }
}
