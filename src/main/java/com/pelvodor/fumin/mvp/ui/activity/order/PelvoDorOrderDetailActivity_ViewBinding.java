/*
 * Binds the order detail screen. It finds the bottom bar, its two buttons and the payer tip view
 * in the given root, and fills the activity's two tip strings from resources. Button clicks go to
 * leftBtnClick and rightBtnClick. unbind clears the view fields and listeners and works only once.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PelvoDorOrderDetailActivity_ViewBinding implements Unbinder {
  private PelvoDorOrderDetailActivity target;

  private View view2131689740;

  private View view2131689741;

  @UiThread
  public PelvoDorOrderDetailActivity_ViewBinding(PelvoDorOrderDetailActivity target) {
    // Searches from the window's decor view, which needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorOrderDetailActivity_ViewBinding(final PelvoDorOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each button is found once, stored as a field, kept for unbind and given a debounced listener
    // that calls the matching click method; a missing id or wrong type throws here.
    view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'mTvLeftBtn' and method 'leftBtnClick'");
    target.mTvLeftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'mTvLeftBtn'", TextView.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'mTvRightBtn' and method 'rightBtnClick'");
    target.mTvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
    view2131689741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtnClick(p0);
      }
    });
    target.mLlBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn_container, "field 'mLlBottomBtnContainer'", LinearLayout.class);
    target.tv_order_payer = Utils.findRequiredViewAsType(source, R.id.tv_order_payer, "field 'tv_order_payer'", TextView.class);
    // The two tip strings come from the resources of the root view's context; updatePayerTip uses
    // them as format strings for the payer's mobile.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.OTHER_TO_SELF_TIP = res.getString(R.string.pelvodor_order_payer_other_to_self);
    target.SELF_TO_OTHER_TIP = res.getString(R.string.pelvodor_order_payer_self_to_other);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorOrderDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here; the two string fields
    // are left set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeftBtn = null;
    target.mTvRightBtn = null;
    target.mLlBottomBtnContainer = null;
    target.tv_order_payer = null;

    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;
  }
}
