/*
 * Shows the notices of one message type in a paged RecyclerView with pull to refresh and load
 * more. initData reads message_type from the arguments, registers this fragment as both refresh
 * listeners, and lets the NoticeListPresenter bind its adapter and load the first page. The
 * presenter then drives the screen back through the contract callbacks (stopRefreshing,
 * setNoMore2, showEmpty and hideEmpty, showDialog). Several callbacks post on the EventBus tag
 * refresh_message_count so that subscribers such as NoticeTypeListFragment reload the unread
 * counts.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivator.bican.R;
import com.brivator.bican.di.message.DaggerNoticeListComponent;
import com.brivator.bican.di.modules.shop.OrderModule;
import com.brivator.bican.mvp.message.NoticeListPresenter;
import com.brivator.bican.mvp.message.bulletin.NoticeContract;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

/**
 * The notices of one type (argument message_type), paged, pull to refresh. A long press deletes a
 * notice; loadData marks every notice of the type read.
 */
public class NoticeListFragment extends BaseFragment<NoticeListPresenter> implements NoticeContract.View,
        MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnPullRefreshListener {

    private MyRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mLayoutNone;
    /**
     * Message type from the arguments, 0 when none is given. Every presenter call passes it, so
     * all loads and updates concern this one type.
     */
    private int messageType;

    /**
     * The bundle should carry the int message_type, which initData reads from the arguments.
     */
    public static NoticeListFragment newInstance(Bundle bundle) {
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The OrderModule goes into the noticeListModule slot and holds this fragment as the
        // contract view.
        DaggerNoticeListComponent.builder()
                .appComponent(appComponent)
                .noticeListModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_list, container, false);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecyclerView = view.findViewById(R.id.rv_notice_list);
        mLayoutNone = view.findViewById(R.id.layout_none);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both missing arguments and a missing key give type 0, because getInt returns 0 for an
        // absent key.
        messageType = getArguments() == null ? 0 : getArguments().getInt("message_type");
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter attaches its adapter to the RecyclerView for this type before the first
        // load.
        mPresenter.bindAdapter(mRecyclerView, messageType);
        // The first load passes false, the same flag that onLoadMore uses. Only onRefresh passes
        // true.
        mPresenter.loadNotices(false, messageType);
    }

    /** Marks all notices of this type read (the host's "read all" button). */
    public void loadData() {
        mPresenter.markAllRead(messageType);
    }

    @Override
    public void onRefresh() {
        // true marks a pull refresh. The presenter tells a refresh from a next-page load only by
        // this flag.
        mPresenter.loadNotices(true, messageType);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadNotices(false, messageType);
    }

    @Override
    public void onPullStateChanged(boolean isOpen) {
    }

    @Override
    public void selectPage(int page) {
    }

    /**
     * Besides the toast, this posts on refresh_message_count, so the unread counts are reloaded
     * even after a failed request.
     */
    @Override
    public void showError(String message) {
        showMessage(message);
        // The empty payload carries nothing. Only the tag matters, and
        // NoticeTypeListFragment.refresh ignores its argument.
        EventBus.getDefault().post("", "refresh_message_count");
    }

    @Override
    public void displayMessage(String s) {
        showMessage(s);
    }

    /** After "read all": tells the result and has the unread counts reloaded. */
    @Override
    public void showEmptyState(String title, boolean isSuccess) {
        showMessage(title);
        EventBus.getDefault().post("", "refresh_message_count");
    }

    /** After notices were marked read: the unread counts are reloaded. */
    @Override
    public void showNotices(String prompt, boolean isSuccess) {
        // Only a success triggers a recount. On failure nothing is shown, and the prompt is never
        // displayed.
        if (isSuccess) {
            EventBus.getDefault().post("", "refresh_message_count");
        }
    }

    /**
     * Asks before a delete. The presenter supplies the callback that runs on confirmation.
     */
    @Override
    public void showDialog(CommonDialogs.ConfirmClickListener callback) {
        CommonDialogs.showTipDialogWithCancel(getActivity(), getString(R.string.delete_notice_tip),
                getString(R.string.delete), callback, null);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // Passes the presenter's "no more pages" flag through to the refresh layout.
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
        // Clears both the pull and the load-more indicators, since either gesture may have started
        // the request.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void showMessage(String message) {
        // Skips the toast when the fragment has no activity or when the message is null.
        if (getActivity() != null && message != null) {
            ToastUtils.showBottomToast(getActivity(), message, 0);
        }
    }
}
