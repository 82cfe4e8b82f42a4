/*
 * Shows a pull-to-refresh list of TopicWrite items and leaves the loading to
 * TopicWriteListPresenter, which reports back through the TopicListView methods below. initData
 * first sets up the refresh layout and RecyclerView, then shows the update button only to
 * teachers, then asks for the first page. Pull-to-refresh and load-more ask the presenter again
 * with different flags. Results land in showTopicList, which fills the adapter's own list in
 * place. hideLoading and stopRefreshing end both the refresh and the load-more spinners. The
 * adapter has to exist before any result arrives, so initRecyclerView must run ahead of the first
 * load.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerNameCompositionComponent;
import com.brivator.bican.di.module.OaModule;
import com.brivator.bican.mvp.contract.topic.TopicListContract;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.presenter.post.TopicWriteListPresenter;
import com.brivator.bican.mvp.ui.adapter.found2.TopicWriteAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;

/**
 * ARouter callers open this screen by this path.
 */
@Route(path = "/found/NamedCompositionActivity")
public class NamedCompositionActivity extends BaseActivity<TopicWriteListPresenter> implements TopicListContract.TopicListView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_name_list)
    RecyclerView mRvNameList;
    @BindView(R.id.tv_update_name)
    TextView mTvUpdateName;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.tv_center_text)
    TextView mTvCenterText;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollview;
    @BindView(R.id.name_refresh_layout)
    MyRefreshLayout mRefreshLayout;

    /**
     * Null until initRecyclerView runs. showTopicList changes its backing list directly instead of
     * replacing the adapter.
     */
    private CommonAdapter<TopicWrite> adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with an OaModule that holds this view, then injects fields
        // such as mPresenter, which initData and the refresh callbacks use.
        DaggerNameCompositionComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new OaModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_named_composition;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        updateUpdateNameVisibility();
        // The initial request passes (true, true). Refresh passes (true, false) and load-more
        // passes (false, false).
        mPresenter.loadTopicWrites(true, true);
    }

    private void updateUpdateNameVisibility() {
        boolean teacher = UserSession.isTeacher();
        // GONE rather than INVISIBLE, so the button takes no space for users who aren't teachers.
        mTvUpdateName.setVisibility(teacher ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so it is skipped rather than dereferenced.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }


    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        // Stopping refresh here as well means that a finished request never leaves a pull or
        // load-more spinner running.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        // The adapter starts on an empty list, which showTopicList fills later.
        List<TopicWrite> list = new ArrayList<>();
        adapter = new TopicWriteAdapter(this, R.layout.item_composition_name_list, list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRvNameList.setHasFixedSize(true);
        mRvNameList.setItemAnimator(new DefaultItemAnimator());
        mRvNameList.setNestedScrollingEnabled(false);
        mRvNameList.setLayoutManager(layoutManager);
        mRvNameList.setAdapter(adapter);
    }

    @Override
    public void showTopicList(List<TopicWrite> data, boolean isClean) {
        // With isClean true the old rows are dropped before appending. With isClean false the new
        // rows are added after the existing ones. If isClean is true and data is null, the list
        // ends up empty.
        if (isClean) {
            adapter.getDatas().clear();
        }
        if (data != null) {
            adapter.getDatas().addAll(data);
        }
        // Each batch redraws the whole list, because rows may have been both removed and added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTopicListError(int articleCount) {
        // Writes the count into the centre title, so 12 shows as "12个命题".
        mTvCenterText.setText(articleCount + "个命题");
    }


    @OnClick(R.id.tv_update_name)
    public void onViewClicked() {
        // A user who isn't logged in gets a toast and stays on this screen. Only a logged-in user
        // reaches the ARouter call.
        if (!AppRouter.ensureLoggedIn()) {
            ToastUtils.showBottomToast(this, getString(R.string.please_login), Toast.LENGTH_SHORT);
            return;
        }
        ARouter.getInstance().build("/name/UpdateNameActivity").navigation();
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
        // Tells the refresh layout whether further pages exist, which governs its footer.
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);

        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean isPulling) {
    }

    @Override
    public void onRefresh() {
        // Refresh asks again from the start, with the first flag true.
        mPresenter.loadTopicWrites(true, false);
    }

    @Override
    public void onLoadMore() {
        // Load-more passes false for both flags, so the result is appended to the rows already
        // shown.
        mPresenter.loadTopicWrites(false, false);
    }
}
