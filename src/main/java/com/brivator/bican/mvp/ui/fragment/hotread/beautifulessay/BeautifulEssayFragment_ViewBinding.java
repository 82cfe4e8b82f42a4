/*
 * Binds a BeautifulEssayFragment to its layout. The constructor stores five views and the two
 * sort-label strings into the fragment and routes clicks on the search bar to toSearchEssay. The
 * search bar is the only view with a listener, so it alone is also kept in searchBgView for unbind
 * to detach. A second unbind throws IllegalStateException.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class BeautifulEssayFragment_ViewBinding implements Unbinder {
  private BeautifulEssayFragment target;

  private View searchBgView;

  @UiThread
  public BeautifulEssayFragment_ViewBinding(final BeautifulEssayFragment target, View source) {
    this.target = target;

    View view;
    target.mRvBeautyEssayList = Utils.findRequiredViewAsType(source, R.id.rv_beauty_essay_list, "field 'mRvBeautyEssayList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    // Looked up once as a View and then cast, so the field and the listener refer to the same
    // view; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.ll_search_bg, "field 'mLlSearchBg' and method 'toSearchEssay'");
    target.mLlSearchBg = Utils.castView(view, R.id.ll_search_bg, "field 'mLlSearchBg'", LinearLayout.class);
    searchBgView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchEssay(p0);
      }
    });
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // These are the labels the sort toggle later shows, read from the source view's context.
    target.TIME = res.getString(R.string.time_sort);
    target.READ_COUNT = res.getString(R.string.read_count_sort);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulEssayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so callbacks such as stopRefreshing would
    // throw NullPointerException if they ran later.
    target.mRvBeautyEssayList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
    target.mLlSearchBg = null;
    target.mTvSort = null;

    searchBgView.setOnClickListener(null);
    searchBgView = null;
  }
}
