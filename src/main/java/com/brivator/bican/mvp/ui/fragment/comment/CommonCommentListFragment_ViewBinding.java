/*
 * Copies twelve views from the comment fragment's inflated layout into its fields, along with two
 * colours and five strings from resources. unbind later detaches those views. The constructor
 * takes the fragment and the root view of its already inflated layout and must run on the UI
 * thread. After one unbind the binding forgets its target, and a second unbind fails.
 */
package com.brivator.bican.mvp.ui.fragment.comment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class CommonCommentListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Null here is what marks the bindings as cleared.
   */
  private CommonCommentListFragment target;

  @UiThread
  public CommonCommentListFragment_ViewBinding(CommonCommentListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message, so a layout change shows up when
    // binding, not later as a null field.
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mTvWatchNote = Utils.findRequiredViewAsType(source, R.id.tv_watch_note, "field 'mTvWatchNote'", TextView.class);
    target.mTvGeneralComment = Utils.findRequiredViewAsType(source, R.id.tv_general_comment, "field 'mTvGeneralComment'", TextView.class);
    target.mTvDig = Utils.findRequiredViewAsType(source, R.id.tv_dig, "field 'mTvDig'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mLlCompositionNumberView = Utils.findRequiredViewAsType(source, R.id.ll_composition_number_view, "field 'mLlCompositionNumberView'", LinearLayout.class);
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mTvCommentBtn = Utils.findRequiredViewAsType(source, R.id.tv_comment_btn, "field 'mTvCommentBtn'", TextView.class);
    target.mLlCommentView = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'mLlCommentView'", LinearLayout.class);
    target.mFlBottomView = Utils.findRequiredViewAsType(source, R.id.fl_bottom_view, "field 'mFlBottomView'", FrameLayout.class);
    // Colours and strings are read once at bind time from the root view's context. They keep the
    // values of that moment until the fragment is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These two ints come from main_yello and color_9fa0a0 through ContextCompat, which handles
    // theme-aware colour lookup on every API level.
    target.SELECT_COLOR = ContextCompat.getColor(context, R.color.main_yello);
    target.UNSELECT_COLOR = ContextCompat.getColor(context, R.color.color_9fa0a0);
    // The five strings are plain resource lookups. If any id is absent, getString throws here
    // rather than later when the text is used.
    target.COMMENT_REPLY_TAG = res.getString(R.string.comment_reply);
    target.COMMENT_DEFAULT_HINT = res.getString(R.string.comment_hint);
    target.COMMENT_FAILURE = res.getString(R.string.comment_failure);
    target.COMMENT_SUCCESS = res.getString(R.string.comment_success);
    target.EMPTY_CONTENT = res.getString(R.string.comment_content_empty);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are released. A
    // second call then finds null and throws IllegalStateException instead of working on a cleared
    // fragment.
    CommonCommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twelve view fields are nulled. The colour ints and strings set in the constructor
    // stay on the fragment.
    target.mRvCommentList = null;
    target.mRefreshLayout = null;
    target.mTvWatchNote = null;
    target.mTvGeneralComment = null;
    target.mTvDig = null;
    target.mTvCollection = null;
    target.mTvComment = null;
    target.mLlCompositionNumberView = null;
    target.mEtCommentInput = null;
    target.mTvCommentBtn = null;
    target.mLlCommentView = null;
    target.mFlBottomView = null;
  }
}
