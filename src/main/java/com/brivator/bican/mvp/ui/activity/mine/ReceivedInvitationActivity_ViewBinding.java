/*
 * Connects a ReceivedInvitationActivity to its layout. The constructor looks up ten views by id
 * and stores them in the activity's fields, wires the right-hand button to the activity's
 * onClickAll handler, and reads the activity's title text from string resources. unbind reverses
 * the view and listener work and may be called only once; until then the binding holds a reference
 * to the activity.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class ReceivedInvitationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ReceivedInvitationActivity activity;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View rightBtn;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  @UiThread
  public ReceivedInvitationActivity_ViewBinding(ReceivedInvitationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ReceivedInvitationActivity_ViewBinding(final ReceivedInvitationActivity activity,
      View source) {
    this.activity = activity;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type. A layout change therefore fails at bind time instead of leaving a null field
    // that breaks later.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    activity.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    activity.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    activity.tipContainer = Utils.findRequiredView(source, R.id.tip_container, "field 'tipContainer'");
    activity.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    activity.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    activity.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MyRefreshLayout.class);
    activity.mTvMaxCountTip = Utils.findRequiredViewAsType(source, R.id.tv_max_count_tip, "field 'mTvMaxCountTip'", TextView.class);
    rightBtn = Utils.findRequiredView(source, R.id.right_btn, "method 'onClickAll'");
    // The debouncing listener forwards the clicked view to onClickAll and drops a click that
    // arrives before the previous one has been handled.
    rightBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClickAll(clicked);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved through the source view's context, so the text follows that context's current
    // configuration.
    activity.titleStr = res.getString(R.string.need_operate_invitation);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedInvitationActivity activity = this.activity;
    // A second unbind throws instead of silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
    activity.noneTv = null;
    activity.layoutNone = null;
    activity.rightTv = null;
    activity.tipContainer = null;
    activity.numTv = null;
    activity.dateTv = null;
    activity.mToolbarTitle = null;
    activity.refreshLayout = null;
    activity.mTvMaxCountTip = null;

    // Removing the listener drops the reference to the activity that the view would otherwise keep
    // through the anonymous class.
    rightBtn.setOnClickListener(null);
    rightBtn = null;
  }
}
