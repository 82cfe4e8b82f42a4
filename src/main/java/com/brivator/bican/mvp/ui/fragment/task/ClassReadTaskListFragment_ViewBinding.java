/*
 * Binds ClassReadTaskListFragment's views: the constructor looks each view up by id in the
 * inflated layout and assigns it to the fragment's field, and unbind sets those fields back to
 * null.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class ClassReadTaskListFragment_ViewBinding implements Unbinder {
  private ClassReadTaskListFragment target;

  @UiThread
  public ClassReadTaskListFragment_ViewBinding(ClassReadTaskListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the error message
    // names the field.
    target.mRvReadTaskList = Utils.findRequiredViewAsType(source, R.id.rv_read_task_list, "field 'mRvReadTaskList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassReadTaskListFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReadTaskList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
