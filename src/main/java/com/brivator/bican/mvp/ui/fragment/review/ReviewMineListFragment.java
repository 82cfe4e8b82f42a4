/*
 * Hosts a pull-to-refresh list of the user's own review items, backed by ReviewListPresenter2. The
 * presenter receives the RecyclerView in setupAdapter and owns the rows. The fragment wires the
 * refresh layout to itself and starts with loadReviews(false). It calls loadReviews(true) on a
 * pull and loadReviews(false) on load-more, and it lets the presenter drive the empty view, the
 * no-more state and the refresh indicators. An EventBus post tagged "review_mine_chenged" forces a
 * visible reload. onPageChanged forwards a number to tab 2 of a hosting ReviewListActivity.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.review.DaggerReviewMineListComponent;
import com.brivator.bican.injection.OrderModule;
import com.brivator.bican.mvp.composition2.ReviewListContract;
import com.brivator.bican.mvp.presenter5.ReviewListPresenter2;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

@Route(path = "/review/review_mine_list")
public class ReviewMineListFragment extends BaseFragment<ReviewListPresenter2> implements ReviewListContract.ReviewListView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;

    public static ReviewMineListFragment newInstance() {
        return new ReviewMineListFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerReviewMineListComponent.newBuilder()
                .initialize(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review_mine_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView,new LinearLayoutManager(getActivity()));
        // The layout manager is set before the presenter receives the RecyclerView to attach its
        // adapter.
        mPresenter.setupAdapter(recyclerView);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        // The first page is requested with false, the same argument that onLoadMore uses.
        mPresenter.loadReviews(false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        // The pull and load-more states are left alone here and are closed only by stopRefreshing.
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // noinspection ConstantConditions
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(),message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // noinspection ConstantConditions
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
        // Clears both gesture states at once, whichever one started the request.
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadReviews(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadReviews(false);
    }

    @Subscriber(tag = "review_mine_chenged")
    public void reviewMineChanged(String action) {
        // Puts the layout into its refreshing state before reloading, because this refresh comes
        // from an event and not from a pull gesture. The posted action string is ignored.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onPageChanged(int title) {
        FragmentActivity activity = getActivity();
        // Only a ReviewListActivity host is updated, and there the number goes to tab index 2.
        if (activity != null && activity instanceof ReviewListActivity) {
            ((ReviewListActivity) activity).updateTabTitle(2, title);
        }
    }
}
