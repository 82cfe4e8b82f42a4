/*
 * Collections screen that shows three fragment pages in a ViewPager under a MagicIndicator tab
 * strip. initData sets the title and calls initIndicator. initIndicator builds the tab navigator
 * from the mine_collect_titles array, creates the article, hot-topic and essay fragments in that
 * order, and links the pager to the indicator. The injected SettingsPresenter is never called in
 * this class; the contract methods only show or hide the loading view, show toasts, start
 * activities or finish.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.di2.DaggerMineCollectionComponent;
import com.brivator.bican.di.module.mine.MineCollectionModule;
import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.presenter3.SettingsPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineArticleCollectContainerFragment;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineBeautifulEssayCollectFragment;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineHotTopicCollectFragment;

import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/mine/collection")
public class MineCollectionActivity extends BaseActivity<SettingsPresenter>
        implements SettingsContract.View {

    @BindView(R.id.indicator_view)
    MagicIndicator indicatorView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindArray(R.array.mine_collect_titles)
    String[] collectTitles;

    @BindDrawable(R.drawable.simple_divider_drawable)
    Drawable lineDrawable;

    @BindString(R.string.collection_label)
    String titleStr;

    private YellowNavigatorAdapter navigatorAdapter;

    /**
     * The page order here must match the order of titles in mine_collect_titles, since both are
     * read by the same position.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    FragmentPagerAdapter pagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a Dagger component whose module receives this activity as the
        // view.
        DaggerMineCollectionComponent
                .builder()
                .setAppComponent(appComponent)
                .setViewModule(new MineCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        initIndicator();

    }


    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full strip width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        // The navigator adapter takes the same titles array that sets the pager's page count.
        navigatorAdapter = new YellowNavigatorAdapter(collectTitles, viewPager);
        navigatorAdapter.setLineWidth(70);
        navigatorAdapter.setLineHeight(3);
        commonNavigator.setAdapter(navigatorAdapter);
        indicatorView.setNavigator(commonNavigator);

        fragments.add(MineArticleCollectContainerFragment.newInstance());
        fragments.add(MineHotTopicCollectFragment.newInstance());
        fragments.add(MineBeautifulEssayCollectFragment.newInstance());

        // A limit of 3 keeps every page alive once it is created, because there are only three
        // pages.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the titles array, not the fragments list, so the array
                // must not have more than the three entries added above, or getItem throws
                // IndexOutOfBoundsException.
                return collectTitles.length;
            }

        };
        viewPager.setAdapter(pagerAdapter);
        // Forwards the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(indicatorView, viewPager);
    }

}
