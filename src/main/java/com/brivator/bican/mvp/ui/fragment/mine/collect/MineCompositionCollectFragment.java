/*
 * Shows the user's collected compositions as a pull-to-refresh, load-more list whose contents the
 * presenter manages. Refresh and load-more gestures each call loadCollections, and the presenter
 * reports back through the empty, no-more and stopRefreshing methods. showCollectDialog displays a
 * confirmation tip carrying a listener supplied by the caller. onCollectionResult handles the
 * outcome of a collection change and reloads the list on success.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.mine.collect.DaggerCompositionCollectComponent;
import com.brivator.bican.di.module.mine.collect.CollectionModule;
import com.brivator.bican.mvp.contract.mine.collect.CollectionContract;
import com.brivator.bican.mvp.presenter.collect.CollectionPresenter;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

/**
 * Collected compositions list. This fragment holds no adapter of its own; the list is set up
 * through mPresenter.setupList.
 */
public class MineCompositionCollectFragment extends BaseFragment<CollectionPresenter>
        implements CollectionContract.CollectionView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;

    public static MineCompositionCollectFragment newInstance() {
        return new MineCompositionCollectFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCompositionCollectComponent
                .builder()
                .appComponent(appComponent)
                .compositionCollectModule(new CollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_composition_collect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Configures the list with its layout manager before setupList hands it to the presenter.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        mPresenter.setupList(recyclerView);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        // The first load passes false, the same value onLoadMore uses; in this fragment, only
        // onRefresh and a successful collection change pass true.
        mPresenter.loadCollections(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        // This leaves the refresh and load-more indicators running; stopRefreshing is what ends
        // them.
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the precondition check before any toast is shown.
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

    }

    @Override
    public void onRefresh() {
        mPresenter.loadCollections(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadCollections(false);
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
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void showCollectDialog(CommonDialogs.ConfirmClickListener confirmClickListener) {
        // The dialog shows a confirm-delete tip with an empty second text and passes on the
        // caller's listener.
        CommonDialogs.showTipDialogDefault(getContext(), getResources().getString(R.string.confirm_delete_tip), "", confirmClickListener);
    }

    @Override
    public void onCollectionResult(boolean status, String msg) {
        if (status) {
            // Showing the refresh indicator first gives feedback while the list reloads, and msg
            // is shown afterwards.
            refreshLayout.setRefreshing(true);
            mPresenter.loadCollections(true);
            showMessage(msg);
        } else {
            // On failure, msg is shown as it is; a null msg would fail showMessage's precondition.
            showMessage(msg);
        }
    }
}
