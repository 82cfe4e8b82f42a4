/*
 * Connects MyWalletActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor finds each view by id, casting only where the field has a
 * specific widget type. It wires the convert and recharge clicks and fills the title from string
 * resources. unbind nulls the fields and detaches both listeners, and a second call throws.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity activity;

  private View convertCoinView;
  private View rechargeView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.activity = target;

    target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tvMyCoin, "field 'tvMyCoin'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tvTotalValue, "field 'tvTotalValue'", TextView.class);
    // tvConvertCoin is both a field and a click target, so one lookup feeds the cast and the
    // listener. convertCoinView keeps it for unbind.
    View view = Utils.findRequiredView(source, R.id.tvConvertCoin, "field 'tvConvertCoin' and method 'toConvertCoin'");
    target.tvConvertCoin = Utils.castView(view, R.id.tvConvertCoin, "field 'tvConvertCoin'", TextView.class);
    convertCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the recharge handler, this passes the clicked view through; both handlers accept
        // it.
        target.toConvertCoin(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", FrameLayout.class);
    // statusBar, llGiftLayout and layoutNone are bound without a cast, so the layout may use any
    // view type for them.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.llGiftLayout = Utils.findRequiredView(source, R.id.llGiftLayout, "field 'llGiftLayout'");
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    // btnRecharge has no field, only a click handler, so rechargeView is the only reference unbind
    // has to it.
    view = Utils.findRequiredView(source, R.id.btnRecharge, "method 'toRecharge'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener drops rapid repeat taps, so one burst opens recharge once.
        target.toRecharge(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Fills the @BindString field before initData calls setTitle.
    target.title = res.getString(R.string.wallet_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.activity;
    // The first unbind nulls activity, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvMyCoin = null;
    target.recyclerView = null;
    target.tvTotalValue = null;
    target.tvConvertCoin = null;
    target.llLayout = null;
    target.statusBar = null;
    target.llGiftLayout = null;
    target.layoutNone = null;
    target.tvNone = null;

    // Listeners are removed through the stored views, since btnRecharge never had a field on the
    // target.
    convertCoinView.setOnClickListener(null);
    convertCoinView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
