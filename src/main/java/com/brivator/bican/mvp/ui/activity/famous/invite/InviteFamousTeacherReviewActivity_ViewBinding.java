/*
 * Binds the activity's annotated view fields and string fields, and later clears them. The
 * constructor looks up each view id under a root view, the window's decor view by default, and
 * fails with the field's name if a view is missing or has the wrong type. It then loads three
 * string resources. unbind nulls only the view fields, leaving the strings set, and a second call
 * throws.
 */
package com.brivator.bican.mvp.ui.activity.famous.invite;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class InviteFamousTeacherReviewActivity_ViewBinding implements Unbinder {
  private InviteFamousTeacherReviewActivity target;

  @UiThread
  public InviteFamousTeacherReviewActivity_ViewBinding(InviteFamousTeacherReviewActivity target) {
    // Searches the whole window, so the activity's layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFamousTeacherReviewActivity_ViewBinding(InviteFamousTeacherReviewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    target.mLl1Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_1_wenbi, "field 'mLl1Wenbi'", LinearLayout.class);
    target.mLl2Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_2_wenbi, "field 'mLl2Wenbi'", LinearLayout.class);
    target.mLl5Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_5_wenbi, "field 'mLl5Wenbi'", LinearLayout.class);
    target.mLl10Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_10_wenbi, "field 'mLl10Wenbi'", LinearLayout.class);
    target.mLl50Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_50_wenbi, "field 'mLl50Wenbi'", LinearLayout.class);
    target.mLlOtherWenbi = Utils.findRequiredViewAsType(source, R.id.ll_other_wenbi, "field 'mLlOtherWenbi'", LinearLayout.class);
    target.mEtInputWenbi = Utils.findRequiredViewAsType(source, R.id.et_input_wenbi, "field 'mEtInputWenbi'", EditText.class);
    target.mLl20Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_20_wenbi, "field 'mLl20Wenbi'", LinearLayout.class);
    target.mTvTotalWenbi = Utils.findRequiredViewAsType(source, R.id.tv_total_wenbi, "field 'mTvTotalWenbi'", TextView.class);
    target.mLlWenbiContainer = Utils.findRequiredViewAsType(source, R.id.ll_wenbi_container, "field 'mLlWenbiContainer'", LinearLayout.class);
    target.mTvGoRecharge = Utils.findRequiredViewAsType(source, R.id.tv_go_recharge, "field 'mTvGoRecharge'", TextView.class);
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    // The strings come from the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.INVITE_SUCCESS = res.getString(R.string.invite_success);
    target.INVITE_FAILURE = res.getString(R.string.invite_failure);
    target.GET_WALLET_FAILURE = res.getString(R.string.get_wallet_info_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared first, so a repeated call finds null and throws.
    InviteFamousTeacherReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases references into the view tree; the activity must not use these fields after
    // unbinding.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
    target.mTvRight = null;
    target.mRightBtn = null;
    target.mLl1Wenbi = null;
    target.mLl2Wenbi = null;
    target.mLl5Wenbi = null;
    target.mLl10Wenbi = null;
    target.mLl50Wenbi = null;
    target.mLlOtherWenbi = null;
    target.mEtInputWenbi = null;
    target.mLl20Wenbi = null;
    target.mTvTotalWenbi = null;
    target.mLlWenbiContainer = null;
    target.mTvGoRecharge = null;
    target.mLlBottomContainer = null;
  }
}
