/*
 * Looks up twelve views of the essay detail screen by id under a root view and stores them in the
 * activity's fields. It then fills two color fields and nine string fields from resources. unbind
 * nulls the twelve view fields only, so the colors and strings stay on the activity. A binding can
 * be cleared once; after that, unbind throws.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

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

public class BeautifulEssayDetailActivity_ViewBinding implements Unbinder {
    private BeautifulEssayDetailActivity target;

    @UiThread
    public BeautifulEssayDetailActivity_ViewBinding(BeautifulEssayDetailActivity target) {
        // Takes the window's decor view as the root, so the activity's layout must be in place
        // before this constructor runs, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeautifulEssayDetailActivity_ViewBinding(BeautifulEssayDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing under source or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.mRvCompositionDetail = Utils.findRequiredViewAsType(source, R.id.rv_composition_detail, "field 'mRvCompositionDetail'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
        target.mTvWatchNote = Utils.findRequiredViewAsType(source, R.id.tv_watch_note, "field 'mTvWatchNote'", TextView.class);
        target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mLlCompositionNumberView = Utils.findRequiredViewAsType(source, R.id.ll_composition_number_view, "field 'mLlCompositionNumberView'", LinearLayout.class);
        target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'mEtCommentInput'", EditText.class);
        target.mTvCommentBtn = Utils.findRequiredViewAsType(source, R.id.tv_comment_btn, "field 'mTvCommentBtn'", TextView.class);
        target.mLlCommentView = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'mLlCommentView'", LinearLayout.class);
        target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
        target.mImgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'mImgRightSearch'", ImageView.class);
        target.mRightSearch = Utils.findRequiredViewAsType(source, R.id.right_search, "field 'mRightSearch'", RelativeLayout.class);

        // Values come from the root view's context, so they follow its current configuration, such
        // as the locale for strings.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor returns the resolved packed color int and works on old API levels
        // as well as new ones.
        target.SELECT_COLOR = ContextCompat.getColor(context, R.color.main_yello);
        target.UNSELECT_COLOR = ContextCompat.getColor(context, R.color.color_9fa0a0);
        // Nine strings follow; they are loaded once at bind time, so a later locale change shows
        // up only after the next bind.
        target.TITLE_STR = res.getString(R.string.beautiful_essay_string);
        target.COMMENT_DEFAULT_HINT = res.getString(R.string.comment_hint);
        target.COMMENT_REPLY_TAG = res.getString(R.string.comment_reply);
        target.EMPTY_CONTENT = res.getString(R.string.comment_content_empty);
        target.COMMENT_FAILURE = res.getString(R.string.comment_failure);
        target.COMMENT_SUCCESS = res.getString(R.string.comment_success);
        target.no_essay = res.getString(R.string.essay_not_exist);
        target.WORD_COLLECT_SUCCESS = res.getString(R.string.word_collect_success);
        target.WORD_COLLECT_FAILURE = res.getString(R.string.word_collect_failure);
    }

    /**
     * Only views are cleared here; the resource-derived fields keep their values because they hold
     * no view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        BeautifulEssayDetailActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCompositionDetail = null;
        target.mRefreshLayout = null;
        target.mTvWatchNote = null;
        target.mTvCollection = null;
        target.mTvComment = null;
        target.mLlCompositionNumberView = null;
        target.mEtCommentInput = null;
        target.mTvCommentBtn = null;
        target.mLlCommentView = null;
        target.mLlRootView = null;
        target.mImgRightSearch = null;
        target.mRightSearch = null;
    }
}
