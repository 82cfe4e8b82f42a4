/*
 * Hosts HotTopicFragment and BeautifulEssayFragment as two pages of a ViewPager, under a
 * MagicIndicator tab strip inside a StickyNavLayout. initData sets the title, hides the toolbar
 * title and calls initViews. initViews builds the indicator, the pager adapter, their binding and
 * the header listener, then jumps to the page given by the viewpage_index extra. Tab texts and
 * page count both come from the hot_read_titles array.
 */
package com.brivator.bican.mvp.ui.activity.found;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerHotReadComponent;
import com.brivator.bican.di.module.SecondaryModule;
import com.brivator.bican.mvp.found.SecondaryContract;
import com.brivator.bican.mvp.presenter.factory.ContentPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.BeautifulEssayFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.hottopic.HotTopicFragment;

import framework.toast.ToastUtils;
import framework.widget.nestview.StickyNavLayout.StickyNavLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 热点读写-热点读写列表页面
 */
@Route(path = "/found/HotReadActivity")
public class HotReadActivity extends com.jess.arms.base.BaseActivity<ContentPresenter> implements SecondaryContract.SecondaryContractView {

    /**
     * Passed straight to setCurrentItem, which clamps an index outside the adapter's range to the
     * nearest page.
     */
    @Autowired(name = "viewpage_index")
    int viewPageIndex;

    @BindString(R.string.hot_read_str)
    String TITLE_STR;
    /**
     * Its length is the pager's page count, so it must not exceed the two fragments in initViews:
     * with three titles, getItem(2) would throw IndexOutOfBoundsException.
     */
    @BindArray(R.array.hot_read_titles)
    String[] hotReadTitles;
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator mMiHotRead;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mVpHotReadPager;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.snl_layout)
    StickyNavLayout mSnlLayout;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHotReadComponent
                .builder()
                .setAppComponent(appComponent)
                .setHotReadModule(new SecondaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_read;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(TITLE_STR);
        // Starts hidden; HeaderStateListener shows it only while the header is stuck.
        mToolbarTitle.setVisibility(View.GONE);
        initViews();
    }

    private void initViews() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        YellowNavigatorAdapter yellowNavigatorAdapter = new YellowNavigatorAdapter(hotReadTitles, mVpHotReadPager);
        yellowNavigatorAdapter.setLineWidth(70);
        yellowNavigatorAdapter.setLineHeight(2);
        commonNavigator.setAdapter(yellowNavigatorAdapter);
        mMiHotRead.setNavigator(commonNavigator);
        // Created once per initViews call and captured by the adapter, so getItem returns the same
        // two instances at positions 0 and 1.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(HotTopicFragment.newInstance());
        fragments.add(BeautifulEssayFragment.newInstance());
        // A limit of 2 keeps every page within two of the current one, so with two pages neither
        // fragment is dropped when switching.
        mVpHotReadPager.setOffscreenPageLimit(2);
        mVpHotReadPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return hotReadTitles.length;
            }
        });
        // Forwards pager scroll and selection events to the indicator; it runs before
        // setCurrentItem so the initial jump reaches the indicator too.
        ViewPagerHelper.bind(mMiHotRead, mVpHotReadPager);
        mVpHotReadPager.setCurrentItem(viewPageIndex);
        // Show the toolbar title only while the header is stuck
        mSnlLayout.setOnScrollHeaderStateListener(HeaderStateListener.create(HotReadActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views, string and array after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Both loading callbacks are empty on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }
}
