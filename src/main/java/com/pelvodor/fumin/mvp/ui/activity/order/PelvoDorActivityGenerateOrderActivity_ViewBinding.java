/*
 * Binds the generate-order screen. It finds the protocol checkbox, the protocol text, three money
 * text views and the submit button in the given root, and stores all but the button in the
 * activity's fields. Clicks on the protocol text and the button go to signUpProtocol and
 * submitOrder. unbind clears these and works only once.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PelvoDorActivityGenerateOrderActivity_ViewBinding implements Unbinder {
  private PelvoDorActivityGenerateOrderActivity target;

  private View view2131689730;

  private View view2131689731;

  @UiThread
  public PelvoDorActivityGenerateOrderActivity_ViewBinding(
      PelvoDorActivityGenerateOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorActivityGenerateOrderActivity_ViewBinding(
      final PelvoDorActivityGenerateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw when the id is missing or the view has the wrong
    // type; the quoted text names the member for that error.
    target.mCbOrderProtocol = Utils.findRequiredViewAsType(source, R.id.cb_order_protocol, "field 'mCbOrderProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol_text, "field 'mTvProtocolText' and method 'signUpProtocol'");
    target.mTvProtocolText = Utils.castView(view, R.id.tv_protocol_text, "field 'mTvProtocolText'", TextView.class);
    // The view is kept so unbind can remove its click listener; the submit button is kept the same
    // way below even though it has no field.
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpProtocol(p0);
      }
    });
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'mTvOrderFreight'", TextView.class);
    target.mTvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_all_money, "field 'mTvOrderAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit_order, "method 'submitOrder'");
    view2131689731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorActivityGenerateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the exception above.
    this.target = null;

    target.mCbOrderProtocol = null;
    target.mTvProtocolText = null;
    target.mTvOrderMoney = null;
    target.mTvOrderFreight = null;
    target.mTvOrderAllMoney = null;

    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689731.setOnClickListener(null);
    view2131689731 = null;
  }
}
