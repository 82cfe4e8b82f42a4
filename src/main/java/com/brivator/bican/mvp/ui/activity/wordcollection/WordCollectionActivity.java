/*
 * Sets up a screen with four word-collection pages in a swipeable pager, with a tab indicator
 * above it that follows the pager. The tab titles come from a string-array resource, and the four
 * pages are fragments fetched from the app router for indexes 0 to 3. initData sets the title and
 * then builds the indicator and the pager, so the bound fields must already be filled when it
 * runs. Messages appear as a snackbar, and activities are launched through the framework's
 * utility.
 */
package com.brivator.bican.mvp.ui.activity.wordcollection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.brivator.bican.di.wordcollection.DaggerWordCollectionActivityComponent;
import com.brivator.bican.di.module.settings.AccountViewModule;
import com.brivator.bican.mvp.wordcollection.EmptyWordContract;
import com.brivator.bican.mvp.presenter6.ArticlePresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Registers the screen under this route path so ARouter can open it by path.
 */
@Route(path = "/wordcollection/routing_word_collection_list")
public class WordCollectionActivity extends BaseActivity<ArticlePresenter>
        implements EmptyWordContract.EmptyWordView {

    /**
     * There is one indicator tab per entry here, but the pager always holds four fragments, so the
     * array length has to stay in step for tab i to select page i.
     */
    @BindArray(R.array.word_collection_titles)
    String[] titles;

    @BindView(R.id.word_indicator_view)
    MagicIndicator mWordIndicatorView;
    @BindView(R.id.word_viewPager)
    ViewPager mWordViewPager;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and passes this activity to the
        // module as the view, then injects the presenter into this instance.
        DaggerWordCollectionActivityComponent.builder().setAppComponent(appComponent).setWordCollectionModule(new AccountViewModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns only the layout resource id, which the base class uses for the activity's
        // content.
        return R.layout.activity_word_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.wordcollection_label);
        setupTabs();
    }

    private void setupTabs() {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // The adapter gets the pager so that a tab tap can switch pages; line width and height
        // shape the selection underline.
        YellowNavigatorAdapter titleAdapter = new YellowNavigatorAdapter(titles, mWordViewPager);
        titleAdapter.setLineWidth(70);
        titleAdapter.setLineHeight(3);
        commonNavigator.setAdapter(titleAdapter);
        mWordIndicatorView.setNavigator(commonNavigator);

        final List<Fragment> fragments = new ArrayList<>();
        // Index 0..3 picks which fragment the router builds; list position equals pager position.
        fragments.add(AppRouter.getWordCollectionFragment(0));
        fragments.add(AppRouter.getWordCollectionFragment(1));
        fragments.add(AppRouter.getWordCollectionFragment(2));
        fragments.add(AppRouter.getWordCollectionFragment(3));

        // A limit of 4 covers the three pages next to any page, so no page of the four is
        // destroyed and rebuilt while swiping.
        mWordViewPager.setOffscreenPageLimit(4);
        // getItem returns the prebuilt fragment at that index, and getCount is always 4, so
        // positions outside 0..3 never reach the list.
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        mWordViewPager.setAdapter(adapter);

        // Links the indicator to the pager's scroll and page-selection events so the underline
        // follows swipes.
        ViewPagerHelper.bind(mWordIndicatorView, mWordViewPager);
    }

    /**
     * There is no loading UI, so showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws before showing anything if message is null.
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
}
