/*
 * Connects the tv_to_order_detail view of a PelvoDorOrderPaySuccessActivity to its
 * clickToOrderDetail method and disconnects it on unbind. The view is kept in toOrderDetailView
 * only so that unbind can remove its listener.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PelvoDorOrderPaySuccessActivity_ViewBinding implements Unbinder {
  private PelvoDorOrderPaySuccessActivity target;

  private View toOrderDetailView;

  @UiThread
  public PelvoDorOrderPaySuccessActivity_ViewBinding(PelvoDorOrderPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorOrderPaySuccessActivity_ViewBinding(final PelvoDorOrderPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required and throws if the layout has no tv_to_order_detail; the error message
    // names the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_to_order_detail, "method 'clickToOrderDetail'");
    toOrderDetailView = view;
    // The debouncing listener disables itself after a click and posts its own re-enable, so taps
    // made before that runs are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToOrderDetail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because target is set to null on the first call.
    if (target== null) throw new IllegalStateException("Bindings already cleared.");
    target= null;

    toOrderDetailView.setOnClickListener(null);
    toOrderDetailView = null;
  }
}
