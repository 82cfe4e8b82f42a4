/*
 * Butter Knife binding for the invite screen: it finds nine view fields in the activity's window
 * and wires six clickable views to activity methods through debounced click listeners. The toolbar
 * icon is both a field and a click target, and three views share search, which branches on the
 * clicked view's id. It keeps its own reference to each clickable view so unbind can remove the
 * listeners after clearing the activity's fields; unbind may run only once.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class InviteReviewActivity_ViewBinding implements Unbinder {
  private InviteReviewActivity target;

  /**
   * These six references exist only so unbind can detach each listener; tvClearHistory,
   * layoutSearchReviwer, tv_ok_btn and the two attention rows have no field in the activity.
   */
  private View viewImgPay;

  private View viewClearHistory;

  private View viewMyAttentionTeacher;

  private View viewMyAttentionClassmates;

  private View viewSearchReviewer;

  private View viewOkBtn;

  @UiThread
  public InviteReviewActivity_ViewBinding(InviteReviewActivity target) {
    // Binds against the window's decor view, which contains the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteReviewActivity_ViewBinding(final InviteReviewActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable lookup before it is stored in its own field.
    View view;
    target.recyclerInvited = Utils.findRequiredViewAsType(source, R.id.recyclerInvited, "field 'recyclerInvited'", RecyclerView.class);
    target.recyclerInvitedHistory = Utils.findRequiredViewAsType(source, R.id.recyclerInvitedHistory, "field 'recyclerInvitedHistory'", RecyclerView.class);
    target.layoutInviteHistory = Utils.findRequiredViewAsType(source, R.id.layoutInviteHistory, "field 'layoutInviteHistory'", LinearLayout.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myRefreshLayout, "field 'myRefreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Looked up once with a description that covers both uses, then cast for the field and reused
    // as the click target.
    view = Utils.findRequiredView(source, R.id.imgPay, "field 'mImgPay' and method 'search'");
    target.mImgPay = Utils.castView(view, R.id.imgPay, "field 'mImgPay'", ImageView.class);
    viewImgPay = view;
    // Debouncing listeners drop rapid repeated taps, so one burst of taps calls search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so search can choose the search type from its id.
        target.search(clicked);
      }
    });
    // tvClearHistory is only a click target; it goes to the confirm-then-clear handler.
    view = Utils.findRequiredView(source, R.id.tvClearHistory, "method 'onViewClicked'");
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The teacher row shares search with the toolbar icon and the classmates row; only the id
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.layoutMyAttentionTeacher, "method 'search'");
    viewMyAttentionTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search(clicked);
      }
    });
    // The classmates row matches neither id check in search, so it gets search type 1.
    view = Utils.findRequiredView(source, R.id.layoutMyAttentionClassmates, "method 'search'");
    viewMyAttentionClassmates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search(clicked);
      }
    });
    // Leads to the filter-search route with the current selection.
    view = Utils.findRequiredView(source, R.id.layoutSearchReviwer, "method 'searchCondition'");
    viewSearchReviewer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchCondition();
      }
    });
    // Leads to inviteFinish, which checks for an empty selection before routing.
    view = Utils.findRequiredView(source, R.id.tv_ok_btn, "method 'inviteFinish'");
    viewOkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.inviteFinish(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteReviewActivity target = this.target;
    // A second unbind throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled, but the activity's @Autowired articleId is not touched.
    target.recyclerInvited = null;
    target.recyclerInvitedHistory = null;
    target.layoutInviteHistory = null;
    target.myRefreshLayout = null;
    target.tvNone = null;
    target.btnRefresh = null;
    target.layoutNone = null;
    target.mTvRight = null;
    target.mImgPay = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through their listeners.
    viewImgPay.setOnClickListener(null);
    viewImgPay = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewMyAttentionTeacher.setOnClickListener(null);
    viewMyAttentionTeacher = null;
    viewMyAttentionClassmates.setOnClickListener(null);
    viewMyAttentionClassmates = null;
    viewSearchReviewer.setOnClickListener(null);
    viewSearchReviewer = null;
    viewOkBtn.setOnClickListener(null);
    viewOkBtn = null;
  }
}
