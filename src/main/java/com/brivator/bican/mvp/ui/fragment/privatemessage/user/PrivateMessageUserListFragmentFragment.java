/*
 * Shows a pull-to-refresh, pageable list of private-message conversations for one followType,
 * loaded by the injected presenter and drawn by a PrivateMessageUserAdapter. The fragment asks for
 * pages through requestUserList, and the presenter answers through the view methods:
 * showUserConversations fills the adapter's rows, showEmpty/hideEmpty and setNoMore2 drive the
 * layout, and onUserListResult reports a deletion. unreadCount is shared by the deletion callback
 * and the EventBus subscriber, and each change to it is posted on EventBus under a tag picked by
 * followType. followType has to be injected before initData, because both the adapter and the
 * first request read it there.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.privatemessage.userlist.di.DaggerPrivateMessageUserListFragmentComponent;
import com.brivator.bican.di.profile.account.AccountModule;
import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageUserListEntity;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserListPresenter;
import com.brivator.bican.mvp.ui.adapter.privatemessage.PrivateMessageUserAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/message/private_message_user_list_with_follow")
public class PrivateMessageUserListFragmentFragment extends BaseFragment<PrivateMessageUserListPresenter> implements UserListContract.UserListView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnPullRefreshListener {
    /**
     * Values of followType. FOLLOW_TYPE_FOLLOW selects the follow tag in
     * onUserConversationDeleted, and any other value selects the unfollow tag.
     */
    public static final int FOLLOW_TYPE_FOLLOW = 0;
    public static final int FOLLOW_TYPE_UNFOLLOW = 1;
    @BindString(R.string.delete_private_messsage_success)
    String DELETE_PRIVATE_MESSAGE_SUCCESS;
    @BindString(R.string.delete_private_messsage_failure)
    String DELETE_PRIVATE_MESSAGE_FAILURE;
    @BindView(R.id.rv_essay_list)
    RecyclerView mRvEssayList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    /**
     * Filled from the "follow_type" argument by the ARouter injector, and it stays 0
     * (FOLLOW_TYPE_FOLLOW) until then.
     */
    @Autowired(name = "follow_type")
    int followType;
    private PrivateMessageUserAdapter adapter;
    /**
     * Holds the last total passed to onUserConversationDeleted and is 0 before the first call.
     * upDateReadCount and onUserListResult subtract a row's unread count from it.
     */
    private int unreadCount;

    public static PrivateMessageUserListFragmentFragment newInstance() {
        return new PrivateMessageUserListFragmentFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPrivateMessageUserListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .privateMessageUserListFragmentModule(new AccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_message_user_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        // The first load makes the same call as onRefresh, except that its third argument is true.
        mPresenter.requestUserList(followType, true, true);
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
        if (mLoadingView != null) mLoadingView.hide();
        // Also clears both the refresh and the load-more states, so the end of any request closes
        // a pull or load-more gesture too.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(),message,0);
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
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean isOpen) {

    }

    @Override
    public void onRefresh() {
        // Repeats the first request with the third argument false. onLoadMore differs again by
        // passing false as the second argument.
        mPresenter.requestUserList(followType, true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestUserList(followType, false, false);
    }

    private void setupRecyclerView() {
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        List<PrivateMessageUserListEntity> data = new ArrayList<>();
        // The adapter starts with an empty list and is given the presenter and followType, so
        // followType must already be injected at this point.
        adapter = new PrivateMessageUserAdapter(getContext(), data, mPresenter, followType);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        RecyclerView.ItemDecoration divider = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build();
        mRvEssayList.addItemDecoration(divider);
        mRvEssayList.setLayoutManager(llm);
        mRvEssayList.setAdapter(adapter);
    }

    @Override
    public void showUserConversations(List<PrivateMessageUserListEntity> list, boolean refresh) {
        // A refresh replaces the rows and a load-more appends to them. With refresh true and a
        // null list, the adapter is left empty. Example: 20 rows, refresh false and 10 new items
        // give 30 rows.
        if (refresh) adapter.getData().clear();
        if (list != null) {
            adapter.getData().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserConversationDeleted(int count) {
        // Stores the new total before posting it, so later subtractions start from this value.
        unreadCount = count;
        if (followType == FOLLOW_TYPE_FOLLOW) {
            EventBus.getDefault().post(count, "follow_user_unread_message_count");
        } else {
            EventBus.getDefault().post(count, "unfollow_user_unread_message_count");
        }
    }

    @Subscriber(tag = "alter_message_count_after_view_message")
    public void upDateReadCount(int id) {
        // Member ids that match none of the loaded rows are ignored, and no count is posted for
        // them.
        PrivateMessageUserListEntity entity = findEntityByMemberId(id);
        if (entity != null) {
            // Example: unreadCount is 7 and the row has 3 unread, so 4 is stored and posted. The
            // row's count is zeroed only after the difference is taken.
            int alter = unreadCount - entity.getUnReadCount();
            entity.setUnReadCount(0);
            entity.setIsRead(1);
            adapter.notifyDataSetChanged();
            onUserConversationDeleted(alter);
        }
    }

    @Override
    public void onUserListResult(int position, boolean succeeded, String message) {
        if (succeeded) {
            showMessage(DELETE_PRIVATE_MESSAGE_SUCCESS);
            // The row at position is read before any removal, so its unread count is subtracted
            // from the total while the row is still in the list.
            onUserConversationDeleted(unreadCount - adapter.getData().get(position).getUnReadCount());
            // With 10 rows or fewer, the whole list is reloaded through onRefresh instead of
            // removing one row locally. Example: deleting from 11 rows removes the row at position
            // and leaves 10.
            if (adapter.getData().size() <= 10) {
                onRefresh();
            } else {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty or null message falls back to the bound failure string.
            message = TextUtils.isEmpty(message)? DELETE_PRIVATE_MESSAGE_FAILURE : message;
            showMessage(message);
        }
    }

    /**
     * Scans the rows in order and returns the first one whose member id matches, or null when none
     * does.
     */
    public PrivateMessageUserListEntity findEntityByMemberId(int id) {
        for (PrivateMessageUserListEntity entity : adapter.getData()) {
            if (entity.getMemberId() == id)
                return entity;
        }
        return null;
    }
}
