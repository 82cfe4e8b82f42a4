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
import com.jess.arms.base.f;
import com.jess.arms.d.i;
import com.brivator.bican.R;
import com.brivator.bican.di.review.DaggerMineReviewedListComponent;
import com.brivator.bican.injection.SettingsModule;
import com.brivator.bican.mvp.composition2.ReviewPageContract;
import com.brivator.bican.mvp.presenter5.ReviewListPresenter;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

@Route(path = "/review/mine_reviewed_list")
public class MineReviewedListFragment extends f<ReviewListPresenter> implements ReviewPageContract.ReviewPageView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;

    public static MineReviewedListFragment newInstance() {
        return new MineReviewedListFragment();
    }

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerMineReviewedListComponent.builder()
                .initialize(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_reviewed_list, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The recycler view gets its layout manager before the list is set up on it.
        com.jess.arms.d.a_2.a(recyclerView,new LinearLayoutManager(getActivity()));
        c_3.setupReviewList(recyclerView);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        // The first load passes false, the same flag as onLoadMore; only onRefresh passes true.
        c_3.loadReviews(false);
    }

    @Override
    public void a(Object data) {

    }

    @Override
    public void b_() {
        if (d_3 != null) d_3.a();
    }

    @Override
    public void b() {
        // Unlike the private-message list, hiding the loading state here leaves the refresh
        // indicators alone; stopRefreshing clears them separately.
        if (d_3 != null) d_3.b();
    }

    @Override
    public void a(@NonNull String message) {
        // noinspection ConstantConditions
        i.a(message);
        ToastUtils.showBottomToast(getActivity(),message, 0);
    }

    @Override
    public void a(@NonNull Intent intent) {
        // noinspection ConstantConditions
        i.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void c() {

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
        // Both flags are cleared because either gesture may have started the request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        c_3.loadReviews(true);
    }

    @Override
    public void onLoadMore() {
        c_3.loadReviews(false);
    }

    @Subscriber(tag = "complete_review_article")
    public void refreshPage(String message) {
        onRefresh();
    }

    @Override
    public void onPageChanged(int title) {
        // The int is passed unchanged to tab 1. A host other than ReviewListActivity ignores it.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof ReviewListActivity) {
            ((ReviewListActivity) activity).updateTabTitle(1, title);
        }
    }
}
