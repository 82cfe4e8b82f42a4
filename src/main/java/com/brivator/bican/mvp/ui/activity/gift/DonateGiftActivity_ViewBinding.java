/*
 * Binds DonateGiftActivity's views and title string from a root view and wires the send button,
 * and unbind reverses this. The one-argument constructor uses the window's decor view as the root.
 * Each required lookup throws if the id is missing or the view has the wrong type, naming the
 * field in its message.
 */
package com.brivator.bican.mvp.ui.activity.gift;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class DonateGiftActivity_ViewBinding implements Unbinder {
  private DonateGiftActivity target;

  /**
   * Kept so that unbind can remove the click listener from the send button.
   */
  private View tvRightView;

  @UiThread
  public DonateGiftActivity_ViewBinding(DonateGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonateGiftActivity_ViewBinding(final DonateGiftActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'donateConfirm'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap calls donateConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donateConfirm();
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.imgPay = Utils.findRequiredViewAsType(source, R.id.imgPay, "field 'imgPay'", ImageView.class);
    target.flToolbarLayout = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_layout, "field 'flToolbarLayout'", FrameLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    // The title string is read through the root view's context rather than through the activity.
    target.titleString = context.getResources().getString(R.string.donateGift);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonateGiftActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.back = null;
    target.imgPay = null;
    target.flToolbarLayout = null;
    target.view = null;
    target.recyclerView = null;

    // Clearing the listener removes the anonymous class's reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
