/*
 * Binds the review detail activity's WebView and toolbar title from a source view, by default the
 * window's decor view, and clears both fields again in unbind. Each lookup fails at bind time if
 * the view is missing or has another type. A second unbind throws.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PelvoDorProductReviewDetailActivity_ViewBinding implements Unbinder {
  private PelvoDorProductReviewDetailActivity target;

  @UiThread
  public PelvoDorProductReviewDetailActivity_ViewBinding(PelvoDorProductReviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorProductReviewDetailActivity_ViewBinding(PelvoDorProductReviewDetailActivity target, View source) {
    this.target = target;

    target.mWvReviewContent = Utils.findRequiredViewAsType(source, R.id.wv_review_content, "field 'mWvReviewContent'", WebView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorProductReviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above.
    this.target = null;

    target.mWvReviewContent = null;
    target.mToolbarTitle = null;
  }
}
