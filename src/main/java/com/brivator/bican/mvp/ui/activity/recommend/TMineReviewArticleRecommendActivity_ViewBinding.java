/*
 * Binds the five views of the review-recommend activity and its resource title string. The views
 * are the top text, the refresh layout, the recycler, the empty text and the empty container.
 * Unbind nulls the five views but leaves the string, and it drops the target so a second call
 * throws IllegalStateException.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TMineReviewArticleRecommendActivity_ViewBinding implements Unbinder {
  private TMineReviewArticleRecommendActivity target;

  @UiThread
  public TMineReviewArticleRecommendActivity_ViewBinding(
      TMineReviewArticleRecommendActivity target) {
    // Uses the decor view as the lookup root, which requires the content view to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TMineReviewArticleRecommendActivity_ViewBinding(TMineReviewArticleRecommendActivity target,
      View source) {
    this.target = target;

    // Every lookup here throws if the id is missing or the view type differs. That makes a layout
    // mismatch fail at bind time rather than on first use.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    // Looked up without a type check because the field is declared as a plain View, so any widget
    // carrying this id is accepted.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved through the source view's context. It is not cleared in unbind, so it keeps its
    // value after the views are released.
    target.titleStr = res.getString(R.string.select_article_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    TMineReviewArticleRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind hits the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.topTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
  }
}
