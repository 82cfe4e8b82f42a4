/*
 * Connects a ReviewingListFragment to its layout. The constructor looks up the refresh layout, the
 * recycler view, the empty-text view and the empty-state container by id in the source view and
 * writes them into the fragment's fields. unbind nulls all four.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class ReviewingListFragment_ViewBinding implements Unbinder {
  private ReviewingListFragment target;

  @UiThread
  public ReviewingListFragment_ViewBinding(ReviewingListFragment target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another type, and the message
    // names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    // layoutNone is only switched between visible and gone, so it is found as a plain View without
    // a type check.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewingListFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
  }
}
