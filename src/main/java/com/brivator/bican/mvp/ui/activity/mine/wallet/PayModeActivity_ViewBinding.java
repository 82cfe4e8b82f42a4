/*
 * Binds a PayModeActivity to its layout through Butter Knife helpers. The constructor looks up the
 * title, total-money and two checkbox views into the activity's fields. It wires three clickable
 * views to activity methods through debounced listeners and loads the title string from resources.
 * unbind undoes this by clearing those fields and detaching the listeners. It works once only: a
 * second call finds target null and throws.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PayModeActivity_ViewBinding implements Unbinder {
  private PayModeActivity target;

  /**
   * The three clicked views are held only here, so that unbind can remove their listeners.
   */
  private View viewBtnSurePay;

  private View viewRlWePay;

  private View viewRlAliPay;

  @UiThread
  public PayModeActivity_ViewBinding(PayModeActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayModeActivity_ViewBinding(final PayModeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given type,
    // so a layout change shows up at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.cbWepay = Utils.findRequiredViewAsType(source, R.id.cbWepay, "field 'cbWepay'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSurePay, "method 'onViewClicked'");
    viewBtnSurePay = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on the
    // confirm button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWePay, "method 'onRlWePayClicked'");
    viewRlWePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlWePayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAliPay, "method 'onRlAliPayClicked'");
    viewRlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlAliPayClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();

    // The title is read from resources here rather than from a view.
    target.title = res.getString(R.string.payMode);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw instead of touching views
    // that are already released.
    this.target = null;

    target.toolbarTitle = null;
    target.tvTotalMoney = null;
    target.cbWepay = null;
    target.cbAliPay = null;

    viewBtnSurePay.setOnClickListener(null);
    viewBtnSurePay = null;
    viewRlWePay.setOnClickListener(null);
    viewRlWePay = null;
    viewRlAliPay.setOnClickListener(null);
    viewRlAliPay = null;
  }
}
