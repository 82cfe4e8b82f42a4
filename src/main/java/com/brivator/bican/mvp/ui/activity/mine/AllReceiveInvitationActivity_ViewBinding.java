/*
 * Fills AllReceiveInvitationActivity's annotated fields. The constructor looks up each required
 * view by id under the given root (the window's decor view by default), casts it, and reads the
 * title string from resources. unbind clears the view fields and may run only once.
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

public class AllReceiveInvitationActivity_ViewBinding implements Unbinder {

	private AllReceiveInvitationActivity activity;

	@UiThread
	public AllReceiveInvitationActivity_ViewBinding(AllReceiveInvitationActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public AllReceiveInvitationActivity_ViewBinding(AllReceiveInvitationActivity activity, View view) {
		this.activity = activity;
		// findRequiredViewAsType throws if the id is missing or the view has another type, and the
		// message names the field.
		activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
		activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		activity.noneTv = Utils.findRequiredViewAsType(view, R.id.tv_none, "field 'noneTv'", TextView.class);
		activity.layoutNone = Utils.findRequiredView(view, R.id.layout_none, "field 'layoutNone'");
		activity.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
		Context context = view.getContext();
		// The title is resolved once here, and unlike the views it is left in place by unbind.
		activity.titleStr = context.getResources().getString(R.string.all_received_invitation);
	}

	@Override
	@CallSuper
	public void unbind() {
		AllReceiveInvitationActivity activity = this.activity;
		if (activity == null) {
			// A second unbind call fails here, because the first one set activity to null.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;
		activity.refreshLayout = null;
		activity.recyclerView = null;
		activity.noneTv = null;
		activity.layoutNone = null;
		activity.mToolbarTitle = null;
	}

}
