/*
 * Binds CompositionDetailActivity's fields to the views in its layout and routes clicks on five of
 * those views to the activity's onViewClicked. It also copies two colors and eleven strings from
 * resources into the activity's fields. The constructor does all lookups in one pass over the
 * source view. unbind reverses this by nulling every view field and removing the click listeners.
 * unbind must follow the constructor and may run only once.
 */
package com.brivator.bican.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class CompositionDetailActivity_ViewBinding implements Unbinder {
  private CompositionDetailActivity target;

  /**
   * These five fields keep the clickable views, so unbind can remove their listeners after the
   * matching activity fields have been nulled.
   */
  private View watchNoteView;

  private View generalCommentView;

  private View commentView;

  private View rightMoreView;

  private View shareView;

  @UiThread
  public CompositionDetailActivity_ViewBinding(CompositionDetailActivity target) {
    // The lookups start from the window's decor view, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionDetailActivity_ViewBinding(final CompositionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not a
    // TextView. Both messages name the field and the method, so a layout mismatch is reported at
    // bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_watch_note, "field 'mTvWatchNote' and method 'onViewClicked'");
    target.mTvWatchNote = Utils.castView(view, R.id.tv_watch_note, "field 'mTvWatchNote'", TextView.class);
    watchNoteView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks. All five listeners pass the clicked
    // view to the same onViewClicked, so that one handler serves the watch-note, general-comment,
    // comment, more and share views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_comment, "field 'mTvGeneralComment' and method 'onViewClicked'");
    target.mTvGeneralComment = Utils.castView(view, R.id.tv_general_comment, "field 'mTvGeneralComment'", TextView.class);
    generalCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dig and collection views get no listener here, so any click handling for them must be
    // set elsewhere.
    target.mTvDig = Utils.findRequiredViewAsType(source, R.id.tv_dig, "field 'mTvDig'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCompositionDetail = Utils.findRequiredViewAsType(source, R.id.rv_composition_detail, "field 'mRvCompositionDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_more, "field 'mIvRightMore' and method 'onViewClicked'");
    target.mIvRightMore = Utils.castView(view, R.id.iv_right_more, "field 'mIvRightMore'", ImageView.class);
    rightMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCompositionNumberView = Utils.findRequiredViewAsType(source, R.id.ll_composition_number_view, "field 'mLlCompositionNumberView'", LinearLayout.class);
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mTvCommentBtn = Utils.findRequiredViewAsType(source, R.id.tv_comment_btn, "field 'mTvCommentBtn'", TextView.class);
    target.mLlCommentView = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'mLlCommentView'", LinearLayout.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mFlBottomView = Utils.findRequiredViewAsType(source, R.id.fl_bottom_view, "field 'mFlBottomView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The colors and strings are read once, from the source view's context, when binding happens.
    // A configuration change reaches these fields only when a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.SELECT_COLOR = ContextCompat.getColor(context, R.color.main_yello);
    target.UNSELECT_COLOR = ContextCompat.getColor(context, R.color.color_9fa0a0);
    target.COMMENT_REPLY_TAG = res.getString(R.string.comment_reply);
    target.COMMENT_DEFAULT_HINT = res.getString(R.string.comment_hint);
    target.COMMENT_FAILURE = res.getString(R.string.comment_failure);
    target.COMMENT_SUCCESS = res.getString(R.string.comment_success);
    target.EMPTY_CONTENT = res.getString(R.string.comment_content_empty);
    target.RECOMMAND_TIP = res.getString(R.string.recommand_tip);
    target.no_essay = res.getString(R.string.essay_not_exist);
    target.WORD_COLLECT_SUCCESS = res.getString(R.string.word_collect_success);
    target.WORD_COLLECT_FAILURE = res.getString(R.string.word_collect_failure);
    target.RECOMMAND__SUCCESS_TIP = res.getString(R.string.recommand_success_tip);
    target.RECOMMAND__FAILURE_TIP = res.getString(R.string.recommand_failure_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local variable and then clearing the field means a second unbind finds
    // null and throws, instead of clearing twice.
    CompositionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The sixteen view fields are nulled so the activity keeps no references to its views. The
    // color and string fields are left as they are.
    target.mTvWatchNote = null;
    target.mTvGeneralComment = null;
    target.mTvDig = null;
    target.mTvCollection = null;
    target.mTvComment = null;
    target.mRvCompositionDetail = null;
    target.mIvRightMore = null;
    target.mLlCompositionNumberView = null;
    target.mEtCommentInput = null;
    target.mTvCommentBtn = null;
    target.mLlCommentView = null;
    target.mLlRootView = null;
    target.mRefreshLayout = null;
    target.mTvRight = null;
    target.mFlBottomView = null;
    target.mIvShare = null;

    // Each click listener is removed before the stored view is released, so no listener holding
    // the activity stays attached to a view.
    watchNoteView.setOnClickListener(null);
    watchNoteView = null;
    generalCommentView.setOnClickListener(null);
    generalCommentView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    rightMoreView.setOnClickListener(null);
    rightMoreView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
