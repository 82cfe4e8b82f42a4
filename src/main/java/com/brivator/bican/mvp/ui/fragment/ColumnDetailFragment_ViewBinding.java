/*
 * Connects ColumnDetailFragment's composition list, refresh layout, empty-state layout,
 * description text and scroll container to views found by id under the root view. unbind sets the
 * same five fields back to null. Each lookup passes the field name to
 * Utils.findRequiredViewAsType, so an absent view or one of the wrong type is reported against
 * that field.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

@SuppressWarnings("ConstantConditions")
public class ColumnDetailFragment_ViewBinding implements Unbinder {

	private ColumnDetailFragment target;

	@UiThread
	public ColumnDetailFragment_ViewBinding(ColumnDetailFragment target, View source) {
		// Kept so unbind knows which fragment's fields to clear.
		this.target = target;

		target.mRvColumnCopositionList = Utils.findRequiredViewAsType(source, R.id.rv_column_coposition_list, "field 'mRvColumnCopositionList'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
		target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
		target.mTvColumnDescription = Utils.findRequiredViewAsType(source, R.id.tv_column_description, "field 'mTvColumnDescription'", TextView.class);
		target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		ColumnDetailFragment target = this.target;
		// The first unbind nulls target, so a repeated call throws IllegalStateException instead
		// of clearing a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvColumnCopositionList = null;
		target.mRefreshLayout = null;
		target.mLayoutNone = null;
		target.mTvColumnDescription = null;
		target.mNestedScrollview = null;
	}
}
