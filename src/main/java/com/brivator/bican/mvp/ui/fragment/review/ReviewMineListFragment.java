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
import com.brivator.bican.di.review.DaggerReviewMineListComponent;
import com.brivator.bican.injection.OrderModule;
import com.brivator.bican.mvp.composition2.ReviewListContract;
import com.brivator.bican.mvp.presenter5.ReviewListPresenter2;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

@Route(path = "/review/review_mine_list")
public class ReviewMineListFragment extends f<ReviewListPresenter2> implements ReviewListContract.ReviewListView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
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
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerReviewMineListComponent.newBuilder()
                .initialize(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review_mine_list, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The recycler view gets its layout manager before the adapter is set up on it.
        com.jess.arms.d.a_2.a(recyclerView,new LinearLayoutManager(getActivity()));
        c_3.setupAdapter(recyclerView);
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
        // Hiding the loading state leaves the refresh indicators alone; stopRefreshing clears them
        // separately.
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
        refreshLayout.setRefreshing(false);
        // Both flags are cleared because either gesture may have started the request.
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

    @Subscriber(tag = "review_mine_chenged")
    public void reviewMineChanged(String action) {
        // The indicator is shown first because this reload is not started by a pull gesture. The
        // action string is ignored.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onPageChanged(int title) {
        // The int is passed unchanged to tab 2. A host other than ReviewListActivity ignores it.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof ReviewListActivity) {
            ((ReviewListActivity) activity).updateTabTitle(2, title);
        }
    }
}
