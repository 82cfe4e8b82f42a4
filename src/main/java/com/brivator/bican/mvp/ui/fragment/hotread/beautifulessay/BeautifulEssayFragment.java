/*
 * Shows a pull-to-refresh, load-more list of essays whose order the user can switch between a time
 * order and a read-count order. Dagger injects the presenter in setupFragmentComponent; initData
 * then sets up the list and the sort toggle and asks the presenter for the first load. The
 * presenter answers through the view callbacks: showEssayList fills the adapter, showEmpty and
 * hideEmpty toggle the empty layout, and hideLoading ends both the refresh and load-more spinners.
 * sortType is the shared state that every load request carries.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.component.mvp.essay.DaggerBeautifulEssayFragmentComponent;
import com.brivator.bican.di.module.mvp.ListModule;
import com.brivator.bican.mvp.essay.BeautifulEssayListContract;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.essay.presenter.BeautifulEssayListPresenter;
import com.brivator.bican.mvp.ui.adapter.essay.BeautifulEssayListAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class BeautifulEssayFragment extends BaseFragment<BeautifulEssayListPresenter>
    implements BeautifulEssayListContract.BeautifulEssayListContractView, MyRefreshLayout.OnLoadMoreListener,
    MyRefreshLayout.OnRefreshListener {

  /**
   * Sort labels from resources; the sort toggle writes one of them into mTvSort.
   */
  @BindString(R.string.time_sort) String TIME;
  @BindString(R.string.read_count_sort) String READ_COUNT;

  private BeautifulEssayListAdapter adapter;
  /**
   * The order passed to every loadEssayList call. It starts at SORT_TIME, and only the sort toggle
   * changes it.
   */
  private int sortType = SORT_TIME;

  private static final int SORT_TIME = 0;
  private static final int SORT_READ_COUNT = 1;

  @BindView(R.id.rv_beauty_essay_list) RecyclerView mRvBeautyEssayList;
  @BindView(R.id.refresh_layout) MyRefreshLayout mRefreshLayout;
  @BindView(R.id.layout_none) LinearLayout mLayoutNone;
  @BindView(R.id.ll_search_bg) LinearLayout mLlSearchBg;
  @BindView(R.id.tv_sort) TextView mTvSort;

  public static BeautifulEssayFragment newInstance() {
    return new BeautifulEssayFragment();
  }

  /**
   * Builds the component with a ListModule wrapping this fragment and injects mPresenter. initData
   * calls the presenter, so injection has to have happened first.
   */
  @Override public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerBeautifulEssayFragmentComponent.builder()
                                         .appComponent(appComponent)
                                         .listModule(new ListModule(this))
                                         .build()
                                         .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_beautiful_essay, container, false);
  }

  @Override public void initData(Bundle savedInstanceState) {
    initRecyclerView();
    bindSortToggle();
    // Calls follow a fixed pattern: (sort, true, true) here and on a sort change, (sort, true,
    // false) on pull-to-refresh, and (sort, false, false) on load-more.
    mPresenter.loadEssayList(sortType,true,true);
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
    // Ends any pull or load-more animation too, so a finished request of either kind clears both
    // indicators.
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


  @Override public void hideEmpty() {
    mLayoutNone.setVisibility(View.GONE);
  }

  @Override public void showEmpty() {
    mLayoutNone.setVisibility(View.VISIBLE);
  }

  @Override public void setNoMore2(boolean noMore) {
    // Forwards the presenter's end-of-data flag to the refresh layout.
    mRefreshLayout.setNoMore(noMore);
  }

  @Override public void stopRefreshing() {
    mRefreshLayout.setRefreshing(false);
     mRefreshLayout.setLoadMore(false);
  }

  @Override public void onPullStateChanged(boolean pulling) {

  }

  @Override public void onRefresh() {
    mPresenter.loadEssayList(sortType,true,false);
  }

  @Override public void onLoadMore() {
    mPresenter.loadEssayList(sortType,false,false);
  }

  private void initRecyclerView() {
    // Routes the layout's refresh and load-more gestures to onRefresh and onLoadMore on this
    // fragment.
    mRefreshLayout.setMyOnLoadMoreListener(this);
    mRefreshLayout.setMyOnRefreshListener(this);
    mRefreshLayout.showRefreshHeader(true);
    mRefreshLayout.showFooter(true);
    // The adapter starts empty. showEssayList later changes its rows through getDatas instead of
    // replacing the adapter.
    List<BeautifulEssayListEntity> list = new ArrayList<>();
    adapter = new BeautifulEssayListAdapter(getContext(), R.layout.item_beautiful_essay, list, "",
        false);
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mRvBeautyEssayList.setItemAnimator(new DefaultItemAnimator());
    mRvBeautyEssayList.setLayoutManager(manager);
    mRvBeautyEssayList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).marginResId(
        R.dimen.screen_left_margin, R.dimen.screen_right_margin)
        .colorResId(R.color.color_e3e3e3)
        .sizeResId(R.dimen.divider_height_1dp)
        .build());
    mRvBeautyEssayList.setAdapter(adapter);
  }

  @OnClick(R.id.ll_search_bg) public void toSearchEssay(View view) {
    AppRouter.openSearchEssay();
  }

  @Override public BeautifulEssayListAdapter getAdapter() {
    return adapter;
  }

  @Override public void showEssayList(List<BeautifulEssayListEntity> list, boolean refresh) {
    // A null list changes nothing and skips the redraw. Otherwise, with refresh true the old rows
    // are cleared so the new page replaces them, and with refresh false the rows are appended.
    if (list != null) {
      if (refresh) {
        adapter.getDatas().clear();
      }
      adapter.getDatas().addAll(list);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Runs when an int is posted on the event bus with this tag; the id is passed to the presenter's
   * markRead.
   */
  @Subscriber(tag = "beautiful_essay_view") public void upDateReadState(int id) {
    mPresenter.markRead(id);
  }

  private void bindSortToggle() {
    // throttleFirst keeps the first tap in each one-second window and drops the rest, so fast taps
    // cannot start several reloads.
    RxView.clicks(mTvSort).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
      @Override public void accept(@NonNull Object o) throws Exception {
        // Any value other than the two constants is left unchanged, but the list is still reloaded
        // below.
        switch (sortType) {
          case SORT_READ_COUNT:                          // toggle to SORT_TIME
            sortType = SORT_TIME;
            mTvSort.setText(TIME);
            break;
          case SORT_TIME:
            sortType = SORT_READ_COUNT;                  // toggle to SORT_READ_COUNT
            mTvSort.setText(READ_COUNT);
            break;
          default:
            break;
        }
        // Reloads with the new order, using the same flags as the first load in initData.
        mPresenter.loadEssayList(sortType,true,true);
      }
    });
  }
}
