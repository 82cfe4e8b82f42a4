/*
 * Butter Knife view binder for SearchEssayActivity. The constructor looks up each of seven views
 * by id under a root view and stores it in the activity's fields, and unbind sets those fields
 * back to null. It holds the activity until unbind, which may run only once.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

public class SearchEssayActivity_ViewBinding implements Unbinder {
  private SearchEssayActivity target;

  @UiThread
  public SearchEssayActivity_ViewBinding(SearchEssayActivity target) {
    // With no root given, lookups start from the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEssayActivity_ViewBinding(SearchEssayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.mEtSearchBox = Utils.findRequiredViewAsType(source, R.id.et_search_box, "field 'mEtSearchBox'", ClearEditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", ImageView.class);
    target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mRvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'mRvHistoryList'", RecyclerView.class);
    target.mLlSearchHisotry = Utils.findRequiredViewAsType(source, R.id.ll_search_hisotry, "field 'mLlSearchHisotry'", LinearLayout.class);
    target.mLlSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'mLlSearchResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEssayActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchBox = null;
    target.mTvSearch = null;
    target.mTvClearHistory = null;
    target.mTvCancel = null;
    target.mRvHistoryList = null;
    target.mLlSearchHisotry = null;
    target.mLlSearchResult = null;
  }
}
