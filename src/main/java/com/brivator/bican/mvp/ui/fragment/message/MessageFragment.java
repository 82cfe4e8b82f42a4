/*
 * Runs the message tab's two-page ViewPager and keeps the unread badges on its tabs current.
 * MessageCountPresenter loads counts on resume, on refresh_message_count and on user_change,
 * always through refreshMessageCount, which skips loading when no user is signed in. Each loaded
 * count is posted on the bus, and showCounts, subscribed to that tag and to the after-refresh tag,
 * writes the badges. noticeCount feeds the notice badge, the bulletin count feeds the other, and
 * showCount decides the text and visibility.
 */
package com.brivator.bican.mvp.ui.fragment.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.message.DaggerMessageComponent;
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
 * The message tab of MainActivity: a page of notices (NoticeContainerFragment) and a page of class
 * bulletins (BulletinListFragment), each tab title with its unread count. The counts it loads are
 * posted under update_message_count, which MainActivity shows on the tab button.
 */
public class MessageFragment extends BaseFragment<MessageCountPresenter> implements MessageCountContract.View {

    private TextView mTabNotice;
    private TextView mTabBulletin;
    private TextView mNoticeCount;
    private TextView mBulletinCount;
    private ViewPager mViewPager;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The slot named messageModule receives a SearchModule built with this fragment as the
        // view.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        mTabNotice = view.findViewById(R.id.tab_notice);
        mTabBulletin = view.findViewById(R.id.tab_bulletin);
        mNoticeCount = view.findViewById(R.id.tv_notice_count);
        mBulletinCount = view.findViewById(R.id.tv_bulletin_count);
        mViewPager = view.findViewById(R.id.message_view_pager);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both pages are built once and kept in this array, so getItem returns the same instances.
        // Index 0 is notices and index 1 is bulletins, matching the tab clicks below.
        final Fragment[] pages = {new NoticeContainerFragment(), new BulletinListFragment()};
        // The child fragment manager is used because the pages live inside this fragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one tab is selected per page, since both flags are set on every page
                // change.
                mTabNotice.setSelected(position == 0);
                mTabBulletin.setSelected(position == 1);
            }
        });
        // onPageSelected does not fire for the first page, so the notice tab is marked selected by
        // hand.
        mTabNotice.setSelected(true);
        mTabNotice.setOnClickListener(v -> mViewPager.setCurrentItem(0));
        mTabBulletin.setOnClickListener(v -> mViewPager.setCurrentItem(1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The argument is ignored by refreshMessageCount, so any string works.
        refreshMessageCount("");
    }

    @Override
    public void showMessageCount(MessageCountEntity count) {
        // This posts under the same tag that showCounts subscribes to, so when registered on the
        // bus this fragment also updates its own badges from it.
        EventBus.getDefault().post(count, "update_message_count");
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

    /** Reloads the counts; posted when a push arrives or a bulletin was read. */
    @Subscriber(tag = "refresh_message_count")
    public void refreshMessageCount(String any) {
        // Loading is skipped when nobody is signed in or before mPresenter has been injected.
        if (UserSession.hasUser() && mPresenter != null) {
            mPresenter.loadMessageCount();
        }
    }

    @Subscriber(tag = "user_change")
    public void onUserChange(String eventType) {
        if (UserSession.hasUser()) {
            refreshMessageCount(eventType);
        } else {
            // With no user, the badges are rebuilt from a new MessageCountEntity instead of a
            // server call.
            showCounts(new MessageCountEntity());
        }
    }

    @Subscriber(tag = "update_message_count")
    public void showCounts(MessageCountEntity count) {
        // The badge views exist only after initView, so counts that arrive earlier are dropped.
        if (mNoticeCount == null) {
            return;
        }
        showCount(mNoticeCount, noticeCount(count));
        showCount(mBulletinCount, count.getBulletinCount());
    }

    @Subscriber(tag = "update_message_count_after_refresh_notice_data")
    public void showCountsAfterRefresh(MessageCountEntity count) {
        // This is a second tag for the same badge update, handled exactly like
        // update_message_count.
        showCounts(count);
    }

    /** Unread notices of every kind, private messages included; bulletins are counted apart. */
    static int noticeCount(MessageCountEntity c) {
        // For example, 2 comments, 1 invite and 3 chat messages with the rest at 0 give 6;
        // getBulletinCount is not included.
        return c.getAttentionCount() + c.getCollectionCount() + c.getCommentCount() + c.getInviteCount()
                + c.getRecommendCount() + c.getChatMessageCount() + c.getUnAttetionChatCount();
    }

    static void showCount(TextView view, int count) {
        // 100 shows "99+" and 5 shows "5", while 0 or a negative count hides the badge.
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
