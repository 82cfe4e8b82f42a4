/*
 * Wires ReviewRecommandTipActivity: the recommend button is found by id under the decor view or a
 * given root, and the success and failure tip strings are copied from resources into the activity.
 * unbind clears the button reference but leaves the strings in place.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class ReviewRecommandTipActivity_ViewBinding implements Unbinder {
  private ReviewRecommandTipActivity target;

  @UiThread
  public ReviewRecommandTipActivity_ViewBinding(ReviewRecommandTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewRecommandTipActivity_ViewBinding(ReviewRecommandTipActivity target, View source) {
    this.target = target;

    // Throws if the layout has no tv_recommand_article or it is not a TextView.
    target.mTvRecommandArticle = Utils.findRequiredViewAsType(source, R.id.tv_recommand_article, "field 'mTvRecommandArticle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.RECOMMAND__SUCCESS_TIP = res.getString(R.string.recommand_success_tip);
    target.RECOMMAND__FAILURE_TIP = res.getString(R.string.recommand_failure_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewRecommandTipActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRecommandArticle = null;
  }
}
