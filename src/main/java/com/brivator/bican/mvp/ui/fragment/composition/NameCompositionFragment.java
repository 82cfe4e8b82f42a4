/*
 * Shows topic-writing entries in a list with pull-to-refresh and load-more, and gives teachers a
 * button that opens the name-update screen. initData builds the empty adapter and wires the
 * refresh layout before asking the presenter for data, because the view callbacks showTopicList,
 * showEmpty, hideEmpty, setNoMore2 and stopRefreshing all act on those views and the adapter.
 * Pull-down and load-more gestures call loadTopicWrites with different flags, and results either
 * replace or extend the adapter's rows.
 */
package com.brivator.bican.mvp.ui.fragment.composition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerNameCompositionComponent;
import com.brivator.bican.di.module.OaModule;
import com.brivator.bican.mvp.contract.topic.TopicListContract;
import com.brivator.bican.mvp.presenter.post.TopicWriteListPresenter;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.ui.adapter.found2.TopicWriteAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NameCompositionFragment extends BaseFragment<TopicWriteListPresenter>
        implements TopicListContract.TopicListView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.tv_center_text)
    TextView mTvCenterText;
    @BindView(R.id.tv_update_name)
    TextView mTvUpdateName;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollview;
    @BindView(R.id.rv_name_list)
    RecyclerView mRvNameList;
    @BindView(R.id.name_refresh_layout)
    MyRefreshLayout mRefreshLayout;
    /**
     * Created once in initNameList. showTopicList changes its row list in place through getDatas,
     * so the reference never changes.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<TopicWrite> adapter;


    public static NameCompositionFragment newInstance() {
        return new NameCompositionFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and an OaModule that wraps this view,
        // then injects mPresenter.
        DaggerNameCompositionComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new OaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.activity_named_composition, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout's own toolbar is hidden in this fragment.
        mToolbar.setVisibility(View.GONE);
        // The list and its listeners must exist before the first load, because showTopicList and
        // stopRefreshing use adapter and mRefreshLayout without null checks.
        initNameList();
        updateNameVisibility();
        // The first flag is true for a refresh and false for load-more, as onRefresh and
        // onLoadMore show. Only this first call also passes true as the second flag.
        mPresenter.loadTopicWrites(true, true);
    }

    @Override
    public void setData(Object data) {

    }

    private void updateNameVisibility() {
        // Recomputed only in initData, so a role change after the view is built is not shown until
        // the view is recreated.
        mTvUpdateName.setVisibility(UserSession.isTeacher() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    /**
     * The refresh and load-more spinners are stopped whenever loading ends, even when mLoadingView is null.
     */
    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        } //隐藏刷新控件
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    private void initNameList() {
        // This fragment is both listener types, so the two gestures land in onRefresh and
        // onLoadMore.
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        // Both the pull header and the load-more footer are turned on. setNoMore2 later decides
        // whether load-more is still offered.
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        // The adapter starts with this empty list, and every later change goes through the
        // adapter's getDatas.
        List<TopicWrite> topicWriteList = new ArrayList<>();
        adapter = new TopicWriteAdapter(getContext(), R.layout.item_composition_name_list, topicWriteList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvNameList.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is switched off so the RecyclerView moves with the enclosing
        // NestedScrollView instead of scrolling on its own.
        mRvNameList.setNestedScrollingEnabled(false);
        mRvNameList.setLayoutManager(layoutManager);
        mRvNameList.setAdapter(adapter);
    }

    @OnClick(R.id.tv_update_name)
    public void onViewClicked() {
        // Logged-out users get a toast and no navigation.
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
            return;
        }
        // The name-update screen is opened by its route path string through ARouter.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/name/UpdateNameActivity").navigation();
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // Passes the presenter's no-more state straight to the refresh layout so the footer stops
        // offering further loads.
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Both indicators are cleared because the same method ends either gesture. hideLoading
        // also calls it.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void showTopicList(List<TopicWrite> topicWriteList, boolean isRefresh) {
        // A refresh clears the existing rows before appending. For example, with 20 rows shown, a
        // refresh returning 10 leaves 10, while a load-more returning 10 leaves 30.
        if (isRefresh) {
            adapter.getDatas().clear();
        }
        // A null result adds nothing but still triggers the notify, so a refresh with null empties
        // the list on screen.
        if (topicWriteList != null) {
            adapter.getDatas().addAll(topicWriteList);
        }
        // A full notify rebinds every visible row rather than animating only the inserted range.
        adapter.notifyDataSetChanged();

    }


    @Override
    public void showTopicListError(int errorCode) {
    }

    @Override
    public void onPullStateChanged(boolean pullDown) {

    }

    @Override
    public void onRefresh() {
        // A pull-down requests a refresh load. Unlike the first load in initData, the second flag
        // stays false.
        mPresenter.loadTopicWrites(true, false);
    }

    @Override
    public void onLoadMore() {
        // Load-more passes false as the first flag, so its result reaches showTopicList with
        // isRefresh false and is appended.
        mPresenter.loadTopicWrites(false, false);
    }
}
