/*
 * Shows essay search results in a list that can load more pages but has no pull-to-refresh header.
 * Dagger injects an EssaySearchPresenter through a SearchModule built around this fragment, and
 * initData only prepares the list; no search is started here. The presenter drives the screen
 * through the view callbacks: showEssayList updates the adapter, showEmpty and hideEmpty toggle
 * the default view, setNoMore2 marks the end of results, and onLoadMore asks for the next page.
 * The Route annotation registers the fragment as a route target under its path.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.component.essay.DaggerSearchEssayResultComponent;
import com.brivator.bican.di.module.mvp.SearchModule;
import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.essay.presenter.EssaySearchPresenter;
import com.brivator.bican.mvp.ui.adapter.essay.HighlightEssayListAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import util.log.Logger;

@Route(path = "/beautifulessay/search_result") public class SearchEssayResultFragment extends BaseFragment<EssaySearchPresenter>
    implements BeautifulEssayFeedContract.BeautifulEssayFeedContractView,
    MyRefreshLayout.OnLoadMoreListener {

  @BindColor(R.color.main_yello) int YELLOW;

  @BindView(R.id.rv_search_essay) RecyclerView mRvSearchEssay;
  @BindView(R.id.refresh_layout) MyRefreshLayout mRefreshLayout;
  @BindView(R.id.fl_search_default_view) FrameLayout mFlSearchDefaultView;

  private com.zhy.adapter.recyclerview.CommonAdapter<BeautifulEssayListEntity> adapter;
  private String keyword;

  public static SearchEssayResultFragment newInstance() {
    return new SearchEssayResultFragment();
  }

  /**
   * initRecyclerView passes mPresenter into the adapter, so this injection must happen before
   * initData.
   */
  @Override public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerSearchEssayResultComponent.builder()
                                    .appComponent(appComponent)
                                    .searchModule(new SearchModule(this))
                                    .build()
                                    .inject(this);
  }

  @Override public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_search_essay_result, container, false);
  }

  @Override public void initData(Bundle savedInstanceState) {
    Logger.log("SearchEssayResultFragment-- initData()");
    initRecyclerView();
  }

  @Override public void setData(Object data) {

  }

  @Override public void showLoading() {
    if (mLoadingView != null) {
      mLoadingView.show();
    }
  }

  @Override public void hideLoading() {
    if (mLoadingView != null) {
      mLoadingView.hide();
    }

    // Also stops the load-more footer, so a finished request clears its spinner.
    stopRefreshing();
  }

  @Override public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.showBottomToast(getActivity(), message, 0);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {

  }

  @Override public void onLoadMore() {
    // No query or page is passed from here, so the presenter must hold both.
    mPresenter.loadMore();
  }

  @Override public void hideEmpty() {
    mFlSearchDefaultView.setVisibility(View.GONE);
  }

  /**
   * The default frame is shown in place of results while it is visible.
   */
  @Override public void showEmpty() {
    mFlSearchDefaultView.setVisibility(View.VISIBLE);
  }

  @Override public void setNoMore2(boolean noMore) {
    // Forwards the presenter's end-of-results flag to the refresh layout.
    mRefreshLayout.setNoMore(noMore);
  }

  @Override public void stopRefreshing() {
    // Only the load-more state is reset; this screen never shows the refresh header or registers a
    // refresh listener.
    mRefreshLayout.setLoadMore(false);
  }

  private void initRecyclerView() {
    mRefreshLayout.setMyOnLoadMoreListener(this);
    // With the header hidden and only a load-more listener set, the footer gesture is the only one
    // that reaches this fragment.
    mRefreshLayout.showRefreshHeader(false);
    mRefreshLayout.showFooter(true);
    List<BeautifulEssayListEntity> list = new ArrayList<>();
    // Unlike the plain list screen, this adapter also receives the presenter. It is stored under
    // the CommonAdapter type, so only CommonAdapter methods such as getDatas are used on it.
    adapter = new HighlightEssayListAdapter(getContext(), R.layout.item_beautiful_essay, list, "",
        false,mPresenter);
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mRvSearchEssay.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).marginResId(
        R.dimen.screen_left_margin, R.dimen.screen_right_margin)
        .colorResId(R.color.color_e3e3e3)
        .sizeResId(R.dimen.divider_height_1dp)
        .build());
    mRvSearchEssay.setLayoutManager(manager);
    mRvSearchEssay.setAdapter(adapter);
  }

  @Override public void showEssayList(List<BeautifulEssayListEntity> list, boolean refresh) {
    if (!refresh) {
      adapter.getDatas().clear();
    }
    // A null list adds no rows, but the redraw below still runs, so getDatas clear made above is shown.
    if (list != null) {
      adapter.getDatas().addAll(list);
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void setKeyword(String key) {
    this.keyword = key;
  }
}
