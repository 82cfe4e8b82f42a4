/*
 * Binds NamedCompositionListActivity's view fields by resource id and sends clicks on the detail,
 * right text and write views to the single onViewClicked(View), which tells them apart by id. Each
 * clickable view is also kept in its own field, so that unbind can remove its listener. The
 * one-argument constructor searches the window's decor view, so the content layout must already be
 * set. Each required lookup fails with a message naming the field when an id is missing or has the
 * wrong type. unbind clears every bound field and listener, and it can run only once.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class NamedCompositionListActivity_ViewBinding implements Unbinder {
  private NamedCompositionListActivity target;

  /**
   * This field and the next two hold the clickable views only so that their listeners can be
   * detached in unbind.
   */
  private View nameDetailView;

  private View rightTextView;

  private View toWriteView;

  @UiThread
  public NamedCompositionListActivity_ViewBinding(NamedCompositionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NamedCompositionListActivity_ViewBinding(final NamedCompositionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvCompositionList = Utils.findRequiredViewAsType(source, R.id.rv_composition_list, "field 'mRvCompositionList'", RecyclerView.class);
    // Clickable views are found as plain Views first, because the same View is both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_name_detail, "field 'mTvNameDetail' and method 'onViewClicked'");
    target.mTvNameDetail = Utils.castView(view, R.id.tv_name_detail, "field 'mTvNameDetail'", TextView.class);
    nameDetailView = view;
    // The tapped view is passed on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_name_from, "field 'mTvNameFrom'", TextView.class);
    target.mTvNameSource = Utils.findRequiredViewAsType(source, R.id.tv_name_source, "field 'mTvNameSource'", TextView.class);
    target.mTvNameSumary = Utils.findRequiredViewAsType(source, R.id.tv_name_sumary, "field 'mTvNameSumary'", TextView.class);
    target.mTvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTvCenterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    rightTextView = view;
    // Each listener is a DebouncingOnClickListener, which drops a click arriving before the
    // previous one has been handled, so a quick double tap can't start the writer or filter screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_write, "field 'mIvToWrite' and method 'onViewClicked'");
    // iv_to_write is bound as a CardView, so the layout element must be a CardView or the cast
    // fails.
    target.mIvToWrite = Utils.castView(view, R.id.iv_to_write, "field 'mIvToWrite'", CardView.class);
    toWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NamedCompositionListActivity target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails fast.
    this.target = null;

    target.mRvCompositionList = null;
    target.mTvNameDetail = null;
    target.mTvNameFrom = null;
    target.mTvNameSource = null;
    target.mTvNameSumary = null;
    target.mTvCenterText = null;
    target.mTvRightText = null;
    target.mIvToWrite = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;

    // Removing the listeners means the anonymous listeners no longer keep the activity reachable
    // once its views outlive it.
    nameDetailView.setOnClickListener(null);
    nameDetailView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    toWriteView.setOnClickListener(null);
    toWriteView = null;
  }
}
