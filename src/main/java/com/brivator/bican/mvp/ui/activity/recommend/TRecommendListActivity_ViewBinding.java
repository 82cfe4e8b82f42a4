/*
 * Binds the six views and two resource strings of the recommend-list activity. It also attaches a
 * debounced click listener on right_btn that forwards to onClickRecommend, and keeps the button so
 * unbind can detach it. Unbind nulls the views, removes the listener and drops the target, so a
 * second call throws IllegalStateException.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TRecommendListActivity_ViewBinding implements Unbinder {
  private TRecommendListActivity target;

  /**
   * This field is not on the activity. It is kept only so unbind can remove the click listener
   * installed in the constructor.
   */
  private View recommendButton;

  @UiThread
  public TRecommendListActivity_ViewBinding(TRecommendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TRecommendListActivity_ViewBinding(final TRecommendListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The description names the handler method, so a layout without right_btn fails with an error
    // that points to onClickRecommend.
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClickRecommend'");
    recommendButton = view;
    // The debouncing listener suppresses rapid repeat taps before they reach the activity, which
    // runs its own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed straight through as the handler's view argument.
        target.onClickRecommend(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are read from resources here and used in initData. Unbind does not clear them.
    target.titleStr = res.getString(R.string.recommend_label);
    target.rightTxt = res.getString(R.string.recommend_article_btn);
  }

  @Override
  @CallSuper
  public void unbind() {
    TRecommendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
    target.rightTv = null;
    target.mToolbarTitle = null;

    // The anonymous listener holds the activity, so detaching it releases that reference from the
    // button before the field is dropped.
    recommendButton.setOnClickListener(null);
    recommendButton = null;
  }
}
