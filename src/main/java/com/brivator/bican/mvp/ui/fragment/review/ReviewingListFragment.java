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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.f;
import com.jess.arms.d.i;
import com.brivator.bican.R;
import com.brivator.bican.di.review.DaggerReviewingListComponent;
import com.brivator.bican.injection.ListModule;
import com.brivator.bican.mvp.composition2.ReviewSearchContract;
import com.brivator.bican.mvp.presenter5.TypedReviewListPresenter;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

/**
 * Routed by path. The student type arrives as an int argument under STUDENT_TYPE_KEY.
 */
@Route(path = "/review/reviewing_list")
public class ReviewingListFragment extends f<TypedReviewListPresenter>
        implements ReviewSearchContract.ReviewSearchView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final String STUDENT_TYPE_KEY = "student_type";

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;
    /**
     * Stays 0, the same value as TYPE_0, when no argument sets it.
     */
    @Autowired(name = STUDENT_TYPE_KEY)
    int studentType;

    public static ReviewingListFragment newInstance() {
        ReviewingListFragment fragment = new ReviewingListFragment();
        return fragment;
    }

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerReviewingListComponent
                .builder()
                .initialize(appComponent)
                .listModule(new ListModule(ReviewingListFragment.this))
                .build()
                .inject(ReviewingListFragment.this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself.
        return inflater.inflate(R.layout.fragment_reviewing_list, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        com.jess.arms.d.a_2.a(recyclerView, new LinearLayoutManager(getActivity()));
        // The adapter is set up with the type before any load, so the first results have somewhere
        // to go.
        c_3.setupAdapter(recyclerView, studentType);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);

        // The first load differs from pull-to-refresh only in the third argument.
        c_3.loadReviews(studentType, true, true);
    }

    @Override
    public void a(Object data) {

    }

    @Override
    public void b_() {
        if (d_3 != null) {
            d_3.a();
        }
    }

    @Override
    public void b() {
        if (d_3 != null) {
            d_3.b();
        }
    }

    @Override
    public void a(@NonNull String message) {
        i.a(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
    }

    @Override
    public void a(@NonNull Intent intent) {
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

        // Clears both the refresh header and the load-more footer, since either gesture may have
        // started the request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        // Reloads from the start. The second argument is true here and false in onLoadMore.
        c_3.loadReviews(studentType, true, false);
    }

    @Override
    public void onLoadMore() {
        c_3.loadReviews(studentType, false, false);
    }

    @Override
    public void onSearchPage(int page) {
        // Only type 0 reports its page count, and only to tab 0 of a hosting ReviewListActivity.
        // Other hosts and types ignore it.
        if (studentType == 0){
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof ReviewListActivity){
                ((ReviewListActivity)activity).updateTabTitle(0, page);
            }
        }
    }

    /**
     * Fires on the "complete_review_article" event. The tag string is ignored, and the list
     * reloads as on pull-down.
     */
    @Subscriber(tag = "complete_review_article")
    public void refreshPage(String tag) {
        onRefresh();
    }
}
