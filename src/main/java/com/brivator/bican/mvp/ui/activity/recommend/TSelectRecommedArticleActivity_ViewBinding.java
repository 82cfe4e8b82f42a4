/*
 * ButterKnife binding for TSelectRecommedArticleActivity. The constructor looks up five views
 * under a root view, assigns them to the activity's fields and loads titleStr from resources.
 * unbind nulls the view fields and refuses a second call.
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

public class TSelectRecommedArticleActivity_ViewBinding implements Unbinder {
  private TSelectRecommedArticleActivity target;

  @UiThread
  public TSelectRecommedArticleActivity_ViewBinding(TSelectRecommedArticleActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSelectRecommedArticleActivity_ViewBinding(TSelectRecommedArticleActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not found or the view has the wrong type. The text
    // names the field in that error.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    // layoutNone is declared as a plain View, so it is looked up without a type cast.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");

    Context context = source.getContext();
    Resources res = context.getResources();

    // The title string is resolved through the resources of the root view's context.
    target.titleStr = res.getString(R.string.select_article_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSelectRecommedArticleActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; titleStr keeps its value.
    target.topTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
  }
}
