/*
 * Binds SendReviewInviteActivity to its layout. It stores the refresh layout, the list, the
 * empty-text view and the empty placeholder in the activity's fields, and loads the title from
 * string resources. No click listeners are set, so unbind only clears the four fields, and only
 * once.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class SendReviewInviteActivity_ViewBinding implements Unbinder {
  private SendReviewInviteActivity activity;

  /**
   * Uses the decor view as the root, so the whole window is searched.
   */
  @UiThread
  public SendReviewInviteActivity_ViewBinding(SendReviewInviteActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SendReviewInviteActivity_ViewBinding(SendReviewInviteActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws, naming the field, when the id is absent or the view has the
    // wrong type.
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    activity.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");

    Context context = source.getContext();
    Resources res = context.getResources();
    activity.titleStr = res.getString(R.string.send_out_invitation);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendReviewInviteActivity activity = this.activity;
    // Calling unbind twice throws, because the first call clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.refreshLayout = null;
    activity.recyclerView = null;
    activity.noneTv = null;
    activity.layoutNone = null;
  }
}
