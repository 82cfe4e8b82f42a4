/*
 * Binds the hot-topic fragment's list, its refresh layout and its empty-state layout from the
 * inflated view. unbind later drops those references, and unbind may be called only once per
 * binding.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.hottopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class HotTopicFragment_ViewBinding implements Unbinder {
	private HotTopicFragment target;

	@UiThread
	public HotTopicFragment_ViewBinding(HotTopicFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has the wrong type. The fragment's
		// methods can therefore rely on all three fields being non-null while bound.
		target.mRvHotTopicList  	= Utils.findRequiredViewAsType(source, R.id.rv_hot_topic_list, "field 'mRvHotTopicList'", RecyclerView.class);
		target.mRefreshLayout       = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
		target.mLayoutNone       	= Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);

	}

	@Override
	@CallSuper
	public void unbind() {
		HotTopicFragment target = this.target;
		// A second unbind throws, because target was nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, any fragment method that touches these fields, such as stopRefreshing or
		// showEmpty, would throw a NullPointerException.
		target.mRvHotTopicList 		= null;
		target.mRefreshLayout       = null;
		target.mLayoutNone        	= null;
	}
}
