/*
 * Binds OrderDetailPayMoneyManager's switch, three TextViews and message LinearLayout to views
 * found under a source view, and later clears them. Each field is written directly on the target
 * during construction. unbind forgets the target first, then nulls all five fields, and throws if
 * it is called again.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class OrderDetailPayMoneyManager_ViewBinding implements Unbinder {
    private OrderDetailPayMoneyManager target;

    @UiThread
    public OrderDetailPayMoneyManager_ViewBinding(OrderDetailPayMoneyManager target, View source) {
        this.target = target;

        // The view must exist under source and be a Switch; otherwise findRequiredViewAsType fails
        // and names the field by the quoted description.
        target.mSwitchMessageNotifyButton = Utils.findRequiredViewAsType(source, R.id.switch_message_notify_button, "field 'mSwitchMessageNotifyButton'", Switch.class);
        target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
        target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'mTvOrderFreight'", TextView.class);
        target.mTvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_all_money, "field 'mTvOrderAllMoney'", TextView.class);
        // The manager's constructor changes this container's visibility right after binding, so
        // the container has to be present in the layout.
        target.mMsgContainer = Utils.findRequiredViewAsType(source, R.id.ll_msg_container, "field 'mMsgContainer'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailPayMoneyManager target = this.target;
        // Guards against a double unbind: the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the five fields releases the manager's hold on the views; isMessageNotifyChecked
        // cannot be used after this.
        target.mSwitchMessageNotifyButton = null;
        target.mTvOrderMoney = null;
        target.mTvOrderFreight = null;
        target.mTvOrderAllMoney = null;
        target.mMsgContainer = null;
    }
}
