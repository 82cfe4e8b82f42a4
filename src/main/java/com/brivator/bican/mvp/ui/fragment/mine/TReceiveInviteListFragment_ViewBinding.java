/*
 * ButterKnife binding for TReceiveInviteListFragment. The constructor looks up every @BindView
 * field in the inflated view, casting each to its declared type, and reads the two batch-result
 * strings from resources. unbind nulls the same fields so the fragment stops holding the views.
 * Clicks are wired by the fragment through RxBinding, not here.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TReceiveInviteListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the bindings as already released.
   */
  private TReceiveInviteListFragment target;

  @UiThread
  public TReceiveInviteListFragment_ViewBinding(TReceiveInviteListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the typed lookups also throw if the view has
    // another class. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    // layoutNone and tipContainer are plain View fields, so they are found without a cast.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.tipContainer = Utils.findRequiredView(source, R.id.tip_container, "field 'tipContainer'");
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.mTvMaxCountTip = Utils.findRequiredViewAsType(source, R.id.tv_max_count_tip, "field 'mTvMaxCountTip'", TextView.class);
    target.mCbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'mCbAllSelect'", CheckBox.class);
    target.mAcceptBtn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'mAcceptBtn'", TextView.class);
    target.mRejectBtn = Utils.findRequiredViewAsType(source, R.id.reject_btn, "field 'mRejectBtn'", TextView.class);
    target.mRlAllSelectContainer = Utils.findRequiredViewAsType(source, R.id.rl_all_select_container, "field 'mRlAllSelectContainer'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are read once here, from the source view's context.
    target.DEAL_INVITE_FAILURE = res.getString(R.string.deal_multi_invites_failure);
    target.DEAL_INVITE_SUCCESS = res.getString(R.string.deal_multi_invites_success);
  }

  @Override
    @CallSuper
  public void unbind() {
    TReceiveInviteListFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
    target.tipContainer = null;
    target.numTv = null;
    target.dateTv = null;
    target.refreshLayout = null;
    target.mTvMaxCountTip = null;
    target.mCbAllSelect = null;
    target.mAcceptBtn = null;
    target.mRejectBtn = null;
    target.mRlAllSelectContainer = null;
  }
}
