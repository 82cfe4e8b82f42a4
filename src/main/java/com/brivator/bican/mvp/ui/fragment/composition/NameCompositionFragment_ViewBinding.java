/*
 * Finds NameCompositionFragment's list, update button, empty-state layout, title, scroll view,
 * toolbar and refresh layout in its layout, and sends update-button clicks to onViewClicked.
 * unbind nulls those seven fields and removes the click listener. The constructor must run on the
 * UI thread with the inflated root view, and unbind may run only once.
 */
package com.brivator.bican.mvp.ui.fragment.composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class NameCompositionFragment_ViewBinding implements Unbinder {
  private NameCompositionFragment target;

  /**
   * The raw update button is kept so unbind can remove its listener after mTvUpdateName has been
   * nulled.
   */
  private View updateNameView;

  @UiThread
  public NameCompositionFragment_ViewBinding(final NameCompositionFragment target, View source) {
    this.target = target;

    // Each required lookup throws at bind time if the id is missing or the view has another type.
    // The quoted field name is used in that error.
    target.mRvNameList = Utils.findRequiredViewAsType(source, R.id.rv_name_list, "field 'mRvNameList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_update_name, "field 'mTvUpdateName' and method 'onViewClicked'");
    target.mTvUpdateName = Utils.castView(view, R.id.tv_update_name, "field 'mTvUpdateName'", TextView.class);
    updateNameView = view;
    // Debouncing ignores further clicks until the main thread re-enables them, so a quick double
    // tap opens the update screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mTvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTvCenterText'", TextView.class);
    target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.name_refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameCompositionFragment target = this.target;
    // Nulling the target before clearing fields makes a repeated unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNameList = null;
    target.mTvUpdateName = null;
    target.mLayoutNone = null;
    target.mTvCenterText = null;
    target.mNestedScrollview = null;
    target.mToolbar = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous listener's hold on the fragment, so the button no
    // longer keeps it reachable.
    updateNameView.setOnClickListener(null);
    updateNameView = null;
  }
}
