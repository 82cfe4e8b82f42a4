/*
 * Builds one row per notice type plus a final private-message row, and keeps each row's count view
 * in mCounts. Counts are reloaded through the MessageCountPresenter on every onResume and on each
 * event tagged refresh_message_count. showMessageCount writes each value into its row via
 * MessageFragment.showCount and re-posts the whole entity on update_message_count. A tap routes
 * through AppRouter by row index.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.message.DaggerNoticeTypeListComponent;
import com.brivator.bican.di.modules.shop.SearchModule;
import com.brivator.bican.mvp.message.MessageCountPresenter;
import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import framework.toast.ToastUtils;

/**
 * The kinds of notices, each with its unread count: a tap opens that kind's list
 * (NoticeTypeDetalListActivity); the last row opens the private-message conversations.
 */
public class NoticeTypeListFragment extends BaseFragment<MessageCountPresenter> implements MessageCountContract.View {

    /** Row titles, in the order of the message types NoticeTypeDetalListActivity knows (0..4). */
    private static final String[] TYPE_TITLES = {"关注", "评论", "珍藏", "邀评", "点评"};

    /**
     * One count view per type title plus one for the private-message row, six in all. Index i
     * matches row i and counts[i] in showMessageCount.
     */
    private final TextView[] mCounts = new TextView[TYPE_TITLES.length + 1];

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The SearchModule goes into the noticeTypeListModule slot and holds this fragment as the
        // contract view.
        DaggerNoticeTypeListComponent.builder()
                .appComponent(appComponent)
                .noticeTypeListModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_type_list, container, false);
        LinearLayout types = view.findViewById(R.id.ll_notice_types);
        // The loop uses <= so it runs once past the titles. With five titles, i goes from 0 to 5,
        // and i == 5 builds the private-message row titled from R.string.tip_sixin.
        for (int i = 0; i <= TYPE_TITLES.length; i++) {
            View row = inflater.inflate(R.layout.item_notice_type, types, false);
            final String title = i < TYPE_TITLES.length ? TYPE_TITLES[i] : getString(R.string.tip_sixin);
            ((TextView) row.findViewById(R.id.tv_notice_type)).setText(title);
            mCounts[i] = row.findViewById(R.id.tv_notice_count);
            // A final copy of i, so each click lambda captures its own row index.
            final int type = i;
            row.setOnClickListener(v -> {
                // Rows 0 to 4 open the detail list with their title and with the row index as the
                // type. Row 5 opens the private-message user list.
                if (type < TYPE_TITLES.length) {
                    AppRouter.openNoticeDetailList(title, type);
                } else {
                    AppRouter.openPrivateMessageUserList();
                }
            });
            types.addView(row);
        }
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the event handler with a dummy argument, so each return to this page reloads the
        // counts.
        refresh("");
    }

    /**
     * Receives posts tagged refresh_message_count, such as those from NoticeListFragment. The
     * string argument is ignored.
     */
    @Subscriber(tag = "refresh_message_count")
    public void refresh(String any) {
        // No load when UserSession.hasUser is false, or while mPresenter has not been injected
        // yet.
        if (UserSession.hasUser() && mPresenter != null) {
            mPresenter.loadMessageCount();
        }
    }

    @Override
    public void showMessageCount(MessageCountEntity c) {
        // The order matches the rows: attention, comment, collection, invite, recommend, then the
        // chat row. The chat row shows the sum of both chat counts, for example 3 + 2 shows 5.
        int[] counts = {c.getAttentionCount(), c.getCommentCount(), c.getCollectionCount(), c.getInviteCount(),
                c.getRecommendCount(), c.getChatMessageCount() + c.getUnAttetionChatCount()};
        for (int i = 0; i < counts.length; i++) {
            MessageFragment.showCount(mCounts[i], counts[i]);
        }
        // Re-posts the same entity so subscribers to update_message_count get these counts without
        // a second request.
        EventBus.getDefault().post(c, "update_message_count");
    }

    @Override
    public void showError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() != null && message != null) {
            ToastUtils.showBottomToast(getActivity(), message, 0);
        }
    }
}
