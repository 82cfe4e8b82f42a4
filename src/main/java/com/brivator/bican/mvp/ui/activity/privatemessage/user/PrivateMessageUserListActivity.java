/*
 * Shows a two-tab list of private-message users. A MagicIndicator navigator, titled from a string
 * array, is bound to a ViewPager whose two pages come from the router with arguments 0 and 1. Two
 * EventBus subscribers take unread counts, tagged for followed and unfollowed users, and set
 * badges on tab 0 and tab 1 of the navigator adapter. initData sets the title and then builds the
 * tabs. The presenter is injected through Dagger.
 */
package com.brivator.bican.mvp.ui.activity.privatemessage.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.privatemessage.userlist.di.DaggerPrivateMessageUserListActivityComponent;
import com.brivator.bican.di.profile.account.AccountFragmentModule;
import com.brivator.bican.mvp.contract.message.conversation.UserMessageContract;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.Subscriber;

@Route(path = "/message/private_message_user_list")
public class PrivateMessageUserListActivity extends BaseActivity<PrivateMessageUserPresenter> implements UserMessageContract.UserMessageView {

    @BindView(R.id.message_user_indicator_view)
    MagicIndicator mMessageUserIndicatorView;
    @BindView(R.id.message_user_viewPager)
    ViewPager mMessageUserViewPager;
    /**
     * This array is filled from resources during view binding. Its length sets the page count, and
     * it also supplies the tab labels given to the navigator adapter.
     */
    @BindArray(R.array.private_message_user_titles)
    String[] messageTitles;

    /**
     * Created in initTabs and kept in a field so that both event subscribers can set tab badges
     * afterwards.
     */
    private YellowNavigatorAdapter navigatorAdapter;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPrivateMessageUserListActivityComponent
                .builder()
                .appComponent(appComponent)
                .privateMessageUserListModule(new AccountFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_private_message_user_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.tip_sixin);
        initTabs();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initTabs() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigatorAdapter = new YellowNavigatorAdapter(messageTitles, mMessageUserViewPager);
        // The indicator line is set to width 70 and height 3 on the adapter before the adapter is
        // attached to the navigator.
        navigatorAdapter.setLineWidth(70);
        navigatorAdapter.setLineHeight(3);
        navigator.setAdapter(navigatorAdapter);

        mMessageUserIndicatorView.setNavigator(navigator);
        // The page order matters. Index 0 and index 1 here match the badge indices used by the
        // follow and unfollow subscribers below.
        final List fragments = new ArrayList<>();
        fragments.add(AppRouter.getPrivateMessageFollowList(0));
        fragments.add(AppRouter.getPrivateMessageFollowList(1));
        // A limit of 1 keeps the neighbouring page alive. With only two pages, both fragments stay
        // created whichever one is shown.
        mMessageUserViewPager.setOffscreenPageLimit(1);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from the title array while getItem reads the fragment list, so
                // the array must hold at most the two fragments added above. A third title would
                // make getItem index past the list.
                return messageTitles.length;
            }
        };
        mMessageUserViewPager.setAdapter(pagerAdapter);
        // Links pager scrolling and page selection to the indicator, so the highlighted tab
        // follows the visible page.
        ViewPagerHelper.bind(mMessageUserIndicatorView, mMessageUserViewPager);
    }

    /**
     * Runs when an int is posted with this tag. For example, a count of 3 puts 3 on the first
     * tab's badge.
     */
    @Subscriber(tag = "follow_user_unread_message_count")
    public void setIndicatorFollowMessageUnreadCount(int count) {
        navigatorAdapter.setBadgeCount(0, count);
    }

    /**
     * Runs when a count is posted with the unfollow tag and sets it on the second tab, index 1,
     * matching the second fragment added in initTabs.
     */
    @Subscriber(tag = "unfollow_user_unread_message_count")
    public void setIndicatorUnFollowMessageUnreadCount(int count) {
        navigatorAdapter.setBadgeCount(1, count);
    }

}
