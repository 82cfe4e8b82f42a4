/*
 * Lists class bulletins in a RecyclerView with pull-to-refresh and load-more, and
 * BulletinListPresenter does the work behind both. The fragment gives the RecyclerView to the
 * presenter, which sets it up and fills it. requestBulletins gets true on refresh and false on
 * load-more. The presenter calls back through the View methods to show toasts, the delete
 * confirmation, the empty layout, the no-more state and the end of refreshing.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivator.bican.R;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.message.DaggerBulletinListComponent;
import com.brivator.bican.di.modules.shop.ReviewModule;
import com.brivator.bican.mvp.message.BulletinListPresenter;
import com.brivator.bican.mvp.message.bulletin.BulletinListContract;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

/**
 * The class bulletins page of the message tab, grouped under date headers: a tap opens the
 * bulletin, a long press removes it, "read all" marks every bulletin read.
 */
public class BulletinListFragment extends BaseFragment<BulletinListPresenter> implements BulletinListContract.View,
        MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnPullRefreshListener {

    private MyRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mLayoutNone;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The slot named bulletinListModule receives a ReviewModule built with this fragment as
        // the view.
        DaggerBulletinListComponent.builder()
                .appComponent(appComponent)
                .bulletinListModule(new ReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bulletin_list, container, false);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecyclerView = view.findViewById(R.id.rv_bulletin_list);
        mLayoutNone = view.findViewById(R.id.layout_none);
        // Read all goes straight to the presenter, and its outcome returns through showResult.
        view.findViewById(R.id.tv_read_all).setOnClickListener(v -> mPresenter.markAllRead());
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The layout manager is set first, so the presenter receives a list that can already lay
        // out items.
        mPresenter.setupRecyclerView(mRecyclerView);
        // loaded quietly: this page is built with the main screen, before anyone looks at it
        if (UserSession.hasUser()) {
            // With no user signed in, nothing loads until a pull refresh, since onRefresh has no
            // such check.
            mPresenter.requestBulletins(true);
        }
    }

    @Override
    public void onRefresh() {
        // true here and false in onLoadMore is the only difference between the two requests.
        mPresenter.requestBulletins(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestBulletins(false);
    }

    @Override
    public void onPullStateChanged(boolean isOpen) {
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void showError(String s) {
        // showError, displayMessage and showDeleteSuccess all end in the same bottom toast.
        showMessage(s);
    }

    @Override
    public void displayMessage(String s) {
        showMessage(s);
    }

    @Override
    public void showDeleteSuccess(String s) {
        showMessage(s);
    }

    @Override
    public void showDialog(CommonDialogs.ConfirmClickListener callback) {
        // The confirm callback comes from the presenter; no cancel listener is passed.
        CommonDialogs.showTipDialogWithCancel(getActivity(), getString(R.string.delete_bulletin_tip),
                getString(R.string.delete), callback, null);
    }

    /** After "read all": tells the result and reloads the counts shown on the tabs. */
    @Override
    public void showResult(boolean isSuccess, String message) {
        showMessage(message);
        // A failed read-all leaves the tab counts as they are.
        if (isSuccess) {
            mPresenter.updateMessageCount();
        }
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // This forwards the presenter's no-more flag to the refresh layout unchanged.
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void stopRefreshing() {
        // Both indicators are cleared because the same callback ends either a refresh or a
        // load-more.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void showMessage(String message) {
        // The toast is skipped when the fragment is detached or the message is null, so callbacks
        // arriving late do nothing.
        if (getActivity() != null && message != null) {
            ToastUtils.showBottomToast(getActivity(), message, 0);
        }
    }
}
