package com.brivator.bican.mvp.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

/**
 * Binds the toolbar title, the list, the refresh layout and the empty-state view. Unbind sets all
 * four to null, so later view calls on the activity would fail.
 */
public class ReadTaskListActivity_ViewBinding implements Unbinder {
  private ReadTaskListActivity target;

  @UiThread
  public ReadTaskListActivity_ViewBinding(ReadTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadTaskListActivity_ViewBinding(ReadTaskListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'mRvTaskList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadTaskListActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRvTaskList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
