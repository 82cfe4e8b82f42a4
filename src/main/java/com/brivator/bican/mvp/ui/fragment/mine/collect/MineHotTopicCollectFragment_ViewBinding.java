/*
 * Binds the hot topic collection fragment's refresh layout, list, empty-text view and empty-state
 * container, and nulls the same fields on unbind.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class MineHotTopicCollectFragment_ViewBinding implements Unbinder {
  private MineHotTopicCollectFragment target;

  @UiThread
  public MineHotTopicCollectFragment_ViewBinding(MineHotTopicCollectFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with an error naming the
    // quoted field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    // The empty-state container needs no cast, so it is found as a plain View.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHotTopicCollectFragment target = this.target;
    // Unbinding again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
  }
}
