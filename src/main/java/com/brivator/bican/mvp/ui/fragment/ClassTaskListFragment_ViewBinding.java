/*
 * Connects ClassTaskListFragment's RecyclerView, refresh layout and empty-state layout to the
 * views with matching ids under the given root, and sets them back to null in unbind. Each lookup
 * passes the field name, so a missing or wrongly typed view is reported against that field.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

@SuppressWarnings("ConstantConditions")
public class ClassTaskListFragment_ViewBinding implements Unbinder {

	private ClassTaskListFragment target;

	@UiThread
	public ClassTaskListFragment_ViewBinding(ClassTaskListFragment target, View source) {
		this.target = target;

		target.mRvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'mRvTaskList'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
		target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		ClassTaskListFragment target = this.target;
		// Works only once: the first call nulls target, so a second call throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvTaskList = null;
		target.mRefreshLayout = null;
		target.mLayoutNone = null;
	}
}
