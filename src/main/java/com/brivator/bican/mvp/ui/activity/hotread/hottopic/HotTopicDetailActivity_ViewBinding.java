/*
 * Binds a HotTopicDetailActivity to its layout and resources, then clears those bindings again.
 * Construction looks up twelve views by id and casts each to its field's type. It also resolves
 * two colours and nine strings into fields of the activity. A view missing from the layout fails
 * during this lookup, before the screen is used. unbind must then be called exactly once: it nulls
 * the view fields so the activity no longer holds them, and a second call throws.
 */
package com.brivator.bican.mvp.ui.activity.hotread.hottopic;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

/**
 * The activity is held here only between construction and unbind; null marks bindings that were
 * already cleared.
 */
public class HotTopicDetailActivity_ViewBinding implements Unbinder {
  private HotTopicDetailActivity target;

  @UiThread
  public HotTopicDetailActivity_ViewBinding(HotTopicDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, so every id below must exist
    // somewhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTopicDetailActivity_ViewBinding(HotTopicDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error text, so a missing id or a wrong view type fails
    // with a message that points at the field.
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mLlCompositionNumberView = Utils.findRequiredViewAsType(source, R.id.ll_composition_number_view, "field 'mLlCompositionNumberView'", LinearLayout.class);
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mTvCommentBtn = Utils.findRequiredViewAsType(source, R.id.tv_comment_btn, "field 'mTvCommentBtn'", TextView.class);
    target.mLlCommentView = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'mLlCommentView'", LinearLayout.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mImgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'mImgRightSearch'", ImageView.class);
    target.mRightSearch = Utils.findRequiredViewAsType(source, R.id.right_search, "field 'mRightSearch'", RelativeLayout.class);

    // Colours and strings are read from the root view's context, so they follow that context's
    // theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The two colour fields, SELECT_COLOR and UNSELECT_COLOR, hold resolved ARGB ints, not
    // resource ids, and can be passed straight to setters such as setTextColor.
    target.SELECT_COLOR = ContextCompat.getColor(context, R.color.main_yello);
    target.UNSELECT_COLOR = ContextCompat.getColor(context, R.color.color_9fa0a0);
    target.TITILE_STR = res.getString(R.string.hot_topic_str);
    target.COMMENT_DEFAULT_HINT = res.getString(R.string.comment_hint);
    target.COMMENT_REPLY_TAG = res.getString(R.string.comment_reply);
    target.EMPTY_CONTENT = res.getString(R.string.comment_content_empty);
    target.COMMENT_FAILURE = res.getString(R.string.comment_failure);
    target.COMMENT_SUCCESS = res.getString(R.string.comment_success);
    target.no_essay = res.getString(R.string.essay_not_exist);
    target.WORD_COLLECT_SUCCESS = res.getString(R.string.word_collect_success);
    target.WORD_COLLECT_FAILURE = res.getString(R.string.word_collect_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicDetailActivity target = this.target;
    // Calling unbind twice is treated as a lifecycle error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields are nulled, so even a partly finished unbind
    // cannot be repeated.
    this.target = null;

    // Only the twelve view references are released; the resolved colours and strings stay set on
    // the activity.
    target.mTvCollection = null;
    target.mTvComment = null;
    target.mLlCompositionNumberView = null;
    target.mEtCommentInput = null;
    target.mTvCommentBtn = null;
    target.mLlCommentView = null;
    target.mLlRootView = null;
    target.mRvCommentList = null;
    target.mRefreshLayout = null;
    target.mToolbarTitle = null;
    target.mImgRightSearch = null;
    target.mRightSearch = null;
  }
}
