/*
 * Binds ReviewMineListFragment's four views from an inflated view tree and releases them on
 * unbind. The refresh layout, the list and the text view are cast to their field types. layoutNone
 * stays a plain View. A failed lookup is reported with the quoted field description. unbind drops
 * the target first, so a second call throws IllegalStateException.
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

public class ReviewMineListFragment_ViewBinding implements Unbinder {
  private ReviewMineListFragment target;

  @UiThread
  public ReviewMineListFragment_ViewBinding(ReviewMineListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewMineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
  }
}
