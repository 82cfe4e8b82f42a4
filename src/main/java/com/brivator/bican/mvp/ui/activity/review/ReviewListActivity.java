/*
 * Hosts the review screen as tabs: a MagicIndicator bound to a ViewPager of fragments. initData
 * asks the UserRolePresenter for the user type and uses it to choose both the tab titles and the
 * fragments. A "complete_review_article" event from the event bus moves to the second tab and
 * shows a reward dialog. updateTabTitle rewrites one tab title with a count and asks the navigator
 * to redraw.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.review.DaggerReviewListComponent;
import com.brivator.bican.injection.SearchModule;
import com.brivator.bican.mvp.composition2.PlaceholderContract;
import com.brivator.bican.mvp.presenter5.UserRolePresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.review.ReviewingListContainerFragment;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.Subscriber;

/**
 * 待我批阅
 */
@Route(path = "/mine/review_list")
public class ReviewListActivity extends BaseActivity<UserRolePresenter> implements PlaceholderContract.PlaceholderView {

    /**
     * Filled from resources by the view binding; initData reads indexes 0 to 2, so it needs three
     * entries unless the user type is 2.
     */
    @BindArray(R.array.review_list_title)
    String[] reviewListTitle;
    @BindView(R.id.indicator_view)
    MagicIndicator indicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindString(R.string.review_label)
    String titleStr;
    /**
     * Set from the presenter in initData; 1 and 2 are the values this screen branches on.
     */
    int userType;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerReviewListComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_review_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        userType = mPresenter.getUserType();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Type 2 gets two tab titles, any other type three.
        if (userType == 2) {
            tabTitles = new String[]{reviewListTitle[0], reviewListTitle[1]};
        } else {
            tabTitles = new String[]{reviewListTitle[0], reviewListTitle[1], reviewListTitle[2]};
        }
        YellowNavigatorAdapter yellowNavigatorAdapter = new YellowNavigatorAdapter(tabTitles, viewPager);
        yellowNavigatorAdapter.setLineHeight(2);
        yellowNavigatorAdapter.setLineWidth(70);
        commonNavigator.setAdapter(yellowNavigatorAdapter);
        indicatorView.setNavigator(commonNavigator);

        // 配置view pager
        final List<Fragment> fragments = new ArrayList<>();
        // Type 1 gets a reviewing list fragment from the router and, further down, a third
        // fragment; other types get a ReviewingListContainerFragment and two fragments. For
        // example type 1 gives three titles and three pages, type 2 two titles and two pages.
        if (userType == 1) {
            fragments.add(AppRouter.getReviewingListFragment(0));
        } else {
            fragments.add(new ReviewingListContainerFragment());
        }
        fragments.add(AppRouter.getMineReviewedListFragment());
        if (userType == 1) {
            fragments.add(AppRouter.getReviewMineListFragment());
        }
        // The offscreen limit equals the page count, so once created no page is destroyed while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter serves the prebuilt list, returning the same fragment instance for a
        // position on every call.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });
        // Links pager scrolling and selection to the indicator so both show the same tab.
        ViewPagerHelper.bind(indicatorView, viewPager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    //评阅作文完成
    @Subscriber(tag = "complete_review_article")
    public void reviewCompleted(String hint) {
        // Jumps with animation to index 1, the second tab, before the dialog appears.
        viewPager.setCurrentItem(1, true);
        CommonDialogs.ShowReviewGiftDialog(this, new CommonDialogs.OptionSelectListener() {
            @Override
            public void onOptionSelected(int optionIndex) {
                // Only option 0 opens the wallet; any other option does nothing here.
                if (optionIndex == 0) {
                    AppRouter.openMyWallet();
                }
            }
        });
    }

    //设置tab标题（带数量）
    private String[] tabTitles = null;

    /**
     * Rebuilds the title from the resource title and appends the count in parentheses only when it
     * is positive. For example position 0 with count 5 gives reviewListTitle[0] + "(5)", and count
     * 0 gives the bare title. tabTitles is set in initData, so calls must come after it and
     * position must be below the tab count.
     */
    public void updateTabTitle(int position, int count) {
        tabTitles[position] = reviewListTitle[position] + (count > 0 ? "(" + count + ")" : "");
        indicatorView.getNavigator().notifyDataSetChanged();
    }

}
