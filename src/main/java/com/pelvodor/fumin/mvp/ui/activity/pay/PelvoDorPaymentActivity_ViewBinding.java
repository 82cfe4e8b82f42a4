/*
 * Binds the payment activity's amount text, radio group and pay button from a source view, and
 * sends button clicks to submitPayment. unbind undoes all of it. The one-argument constructor uses
 * the window's decor view as the source. After the single permitted unbind, the target's three
 * view fields are null and the button has no click listener.
 */
package com.pelvodor.fumin.mvp.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PelvoDorPaymentActivity_ViewBinding implements Unbinder {
  private PelvoDorPaymentActivity target;

  private View submitButtonView;

  @UiThread
  public PelvoDorPaymentActivity_ViewBinding(PelvoDorPaymentActivity target) {
    // The activity's window decor view holds the whole content hierarchy, so every id below is
    // searched from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorPaymentActivity_ViewBinding(final PelvoDorPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has another type, so a
    // layout mismatch shows up at once.
    target.mTvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'mTvPaymentMoney'", TextView.class);
    target.mRgPayGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_group, "field 'mRgPayGroup'", RadioGroup.class);
    // The button is looked up once and kept in submitButtonView. That lets unbind remove the
    // listener from the same view after the target reference has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_order_pay, "field 'mBtnOrderPay' and method 'submitPayment'");
    target.mBtnOrderPay = Utils.castView(view, R.id.btn_order_pay, "field 'mBtnOrderPay'", TextView.class);
    submitButtonView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // finished, so a fast double tap calls submitPayment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitPayment(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorPaymentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPaymentMoney = null;
    target.mRgPayGroup = null;
    target.mBtnOrderPay = null;

    // Removing the listener stops the button from holding a reference back to the activity through
    // the anonymous listener.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
