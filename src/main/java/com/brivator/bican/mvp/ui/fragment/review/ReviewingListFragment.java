/*
 * Shows a paged list of reviews for the student type held in studentType, which is read from the
 * fragment arguments under student_type. Dagger injects a TypedReviewListPresenter. initData hands
 * it the RecyclerView and the type, wires the refresh layout's pull and load-more callbacks to
 * this fragment, and requests the first load. Both gestures and the complete_review_article event
 * call loadReviews again with the same type. The presenter then drives the view through the
 * contract methods below: loading, empty state, no-more state and stopping the spinners.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.review.DaggerReviewingListComponent;
import com.brivator.bican.injection.ListModule;
import com.brivator.bican.mvp.composition2.ReviewSearchContract;
import com.brivator.bican.mvp.presenter5.TypedReviewListPresenter;
import com.brivator.bican.mvp.ui.activity.review.ReviewListActivity;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

@Route(path = "/review/reviewing_list")
public class ReviewingListFragment extends BaseFragment<TypedReviewListPresenter>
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
     * Filled by ARouter autowiring from the student_type argument, and read by every load request
     * and by onSearchPage.
     */
    @Autowired(name = STUDENT_TYPE_KEY)
    int studentType;

    /**
     * Creates the fragment without setting any argument Bundle.
     */
    public static ReviewingListFragment newInstance() {
        ReviewingListFragment fragment = new ReviewingListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the review list component from the app component and a ListModule bound to this
        // fragment as the view, then injects it. This sets mPresenter, which initData uses.
        DaggerReviewingListComponent
                .builder()
                .initialize(appComponent)
                .listModule(new ListModule(ReviewingListFragment.this))
                .build()
                .inject(ReviewingListFragment.this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reviewing_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout manager is installed before the presenter sets up its adapter for this
        // studentType.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        mPresenter.setupAdapter(recyclerView, studentType);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);

        // The first load passes true, true. Pull-to-refresh below passes true, false, and
        // load-more passes false, false, each with the same studentType.
        mPresenter.loadReviews(studentType, true, true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // mLoadingView comes from the base fragment, so show and hide are skipped when it is null.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any toast is attempted.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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

        // Both the pull header and the load-more footer are stopped, because the same callback
        // ends either kind of load.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadReviews(studentType, true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadReviews(studentType, false, false);
    }

    @Override
    public void onSearchPage(int page) {
        // Only type 0 reports to the host, and only when the host is a ReviewListActivity. It
        // updates tab 0 with the value it gets, so page 3 gives updateTabTitle(0, 3).
        if (studentType == 0){
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof ReviewListActivity){
                ((ReviewListActivity)activity).updateTabTitle(0, page);
            }
        }
    }

    /**
     * Runs when an event tagged complete_review_article is posted on the simple EventBus. It
     * reloads the list exactly as a pull-to-refresh would and ignores the string payload.
     */
    @Subscriber(tag = "complete_review_article")
    public void refreshPage(String tag) {
        onRefresh();
    }
}
