/*
 * Binds AnthologyActivity's views and title string by id under the decor view or a supplied root,
 * and unbind releases the view fields exactly once.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class AnthologyActivity_ViewBinding implements Unbinder {

	private AnthologyActivity activity;

	@UiThread
	public AnthologyActivity_ViewBinding(AnthologyActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public AnthologyActivity_ViewBinding(AnthologyActivity activity, View view) {
		this.activity = activity;
		// Each lookup throws if the id is missing or the view has the wrong type.
		activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
		activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		activity.noneTv = Utils.findRequiredViewAsType(view, R.id.tv_none, "field 'noneTv'", TextView.class);
		activity.layoutNone = Utils.findRequiredView(view, R.id.layout_none, "field 'layoutNone'");
		Context context = view.getContext();
		// The title is read from the root view's context, and unbind leaves it set.
		activity.titleStr = context.getResources().getString(R.string.anthology_label);
	}

	@Override
	@CallSuper
	public void unbind() {
		AnthologyActivity activity = this.activity;
		if (activity == null) {
			// Calling unbind again fails here, because activity was already cleared.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;
		activity.refreshLayout = null;
		activity.recyclerView = null;
		activity.noneTv = null;
		activity.layoutNone = null;
	}

}
