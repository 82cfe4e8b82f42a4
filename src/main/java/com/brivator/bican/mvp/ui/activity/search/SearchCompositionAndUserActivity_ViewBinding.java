/*
 * Binds the nine view fields and two tab-title strings of SearchCompositionAndUserActivity. The
 * two-argument constructor finds every required view by id under a root view, casts it to the
 * field's type and assigns it, then reads the strings from that root's resources. The one-argument
 * form uses the window's decor view, so the content view must be set first. unbind may run only
 * once; it nulls the view fields and leaves the strings.
 */
package com.brivator.bican.mvp.ui.activity.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchCompositionAndUserActivity_ViewBinding implements Unbinder {
  private SearchCompositionAndUserActivity target;

  @UiThread
  public SearchCompositionAndUserActivity_ViewBinding(SearchCompositionAndUserActivity target) {
    // The decor view holds the whole window, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCompositionAndUserActivity_ViewBinding(SearchCompositionAndUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message; binding stops at the first failure.
    target.miIndicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'miIndicator'", MagicIndicator.class);
    target.vpSearchPager = Utils.findRequiredViewAsType(source, R.id.vp_search_pager, "field 'vpSearchPager'", ViewPager.class);
    target.mRvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'mRvHistoryList'", RecyclerView.class);
    target.mLlSearchHisotry = Utils.findRequiredViewAsType(source, R.id.ll_search_hisotry, "field 'mLlSearchHisotry'", LinearLayout.class);
    target.mLlSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'mLlSearchResult'", LinearLayout.class);
    target.mEtSearchBox = Utils.findRequiredViewAsType(source, R.id.et_search_box, "field 'mEtSearchBox'", ClearEditText.class);
    // The layout's tv_search view must be an ImageView, since the field is bound with that type.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", ImageView.class);
    target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The tab titles are read once here; initTabs later copies them into its titles array.
    target.USER = res.getString(R.string.user);
    target.COMPOSITION = res.getString(R.string.composition);}

  @Override
  @CallSuper
  public void unbind() {
    SearchCompositionAndUserActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; USER and COMPOSITION keep their values after unbinding.
    target.miIndicator = null;
    target.vpSearchPager = null;
    target.mRvHistoryList = null;
    target.mLlSearchHisotry = null;
    target.mLlSearchResult = null;
    target.mEtSearchBox = null;
    target.mTvSearch = null;
    target.mTvClearHistory = null;
    target.mTvCancel = null;
  }
}
