/*
 * Finds the five views of a PelvoDorProductRefundActivity, wires the reason view and the refund
 * button to its click methods, and loads the two tip strings into its fields. tv_refund_reason and
 * tv_refund_btn are each both a field and a click target, so each is found once and then cast to
 * TextView. Both clicks go through debouncing listeners. The two clickable views are kept in this
 * object only so that unbind can detach their listeners before setting the activity's view fields
 * back to null.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PelvoDorProductRefundActivity_ViewBinding implements Unbinder {
  private PelvoDorProductRefundActivity target;

  private View selectReasonView;

  private View refundButtonView;

  @UiThread
  public PelvoDorProductRefundActivity_ViewBinding(PelvoDorProductRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorProductRefundActivity_ViewBinding(final PelvoDorProductRefundActivity target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing or the view has another type, and the
    // message names the field or method involved.
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'mTvRefundReason' and method 'clickSelectRefundReason'");
    target.mTvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
    selectReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectRefundReason(p0);
      }
    });
    target.mEtRefundOtherReason = Utils.findRequiredViewAsType(source, R.id.et_refund_other_reason, "field 'mEtRefundOtherReason'", EditText.class);
    target.mTvOrderRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_money, "field 'mTvOrderRefundMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_btn, "field 'mTvRefundBtn' and method 'clickDoRefund'");
    target.mTvRefundBtn = Utils.castView(view, R.id.tv_refund_btn, "field 'mTvRefundBtn'", TextView.class);
    refundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDoRefund(p0);
      }
    });

    // The strings come from the resources of the source view's context, for whichever root was
    // passed in.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.SUCESS_TIP = res.getString(R.string.pelvodor_order_refund_success_tip);
    target.FAILURE_TIP = res.getString(R.string.pelvodor_order_refund_failure_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorProductRefundActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderId = null;
    target.mTvRefundReason = null;
    target.mEtRefundOtherReason = null;
    target.mTvOrderRefundMoney = null;
    target.mTvRefundBtn = null;

    // The listeners are removed so the detached views no longer call back into the activity.
    selectReasonView.setOnClickListener(null);
    selectReasonView = null;
    refundButtonView.setOnClickListener(null);
    refundButtonView = null;
  }
}
