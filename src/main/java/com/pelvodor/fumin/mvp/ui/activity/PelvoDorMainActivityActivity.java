/*
 * Hosts the four-tab main screen: a ViewPager holding four fragments, switched by a RadioGroup of
 * navigation buttons. setupActivityComponent builds the Dagger component and injects the
 * presenter, initView returns the layout id, and initData styles the status bar and then builds
 * the pager. Checking a button moves the pager to the page at that button's child index, and
 * selectTab goes the other way by checking the button at an index, which fires the same listener.
 * The BaseContract.View2 methods show toasts, start activities and close this screen.
 */
package com.pelvodor.fumin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.PelvoDorActivityComponent;
import com.pelvodor.fumin.di.module.PelvoDorMainModule;
import com.pelvodor.fumin.mvp.contract.BaseContract;
import com.pelvodor.fumin.mvp.presenter2.ResearchArticlePresenter;
import com.pelvodor.fumin.mvp.ui.fragment.index.PelvoDorIndexFragment;
import com.pelvodor.fumin.mvp.ui.fragment.mine.PelvoDorMineFragment;
import com.pelvodor.fumin.mvp.ui.fragment.product2.PelvoDorResearchProductFragment;
import com.pelvodor.fumin.mvp.ui.fragment.write.PelvoDorResearchWriteFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;

import framework.tools.StatusBarUtils;
import framework.toast.ToastUtils;
import framework.widget.FragmentListAdapter;
import framework.widget.NoPullViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path by which other code can open this screen without referring to the class itself.
 */
@Route(path = "/pelvodor/main_page")
public class PelvoDorMainActivityActivity extends BaseActivity<ResearchArticlePresenter> implements BaseContract.View2 {
    /**
     * Filled in by the ButterKnife binding class, so these fields are null until binding runs and
     * must not be touched before it.
     */
    @BindView(R.id.vp_fragments)
    NoPullViewPager mVpFragments;
    @BindView(R.id.rg_navigation)
    RadioGroup mRgNavigation;

    private FragmentListAdapter mAdapter;
    private List<Fragment> mFragments;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide one plus a module given this activity as
        // its view, then injects the presenter into this instance.
        PelvoDorActivityComponent
                .builder().appComponent(appComponent).pelvoDorMainModule(new PelvoDorMainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initBus();
        initViewPager();
    }

    @Override
    public void showLoading() {
        // mLoadingView is inherited, not declared here; the null check makes these calls do
        // nothing when no loading view exists.
        if (mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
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


    /**
     * 选中指定的tab
     *
     * @param position
     */
    public void selectTab(int position) {
        // position must be a valid child index: getChildAt returns null out of range, and the call
        // then throws a NullPointerException. Checking the button fires the listener set in
        // initViewPager, so selectTab(2) also switches the pager to page 2.
        mRgNavigation.check(mRgNavigation.getChildAt(position).getId());
    }


    private void initViewPager() {
        mAdapter = new FragmentListAdapter(getSupportFragmentManager());
        // Insertion order fixes the tab order, index 0 the index fragment through index 3 the mine
        // fragment, and it must match the order of the buttons in mRgNavigation, because the
        // listener maps a button's child index straight to a page index.
        mFragments = new ArrayList<>(4);
        mFragments.add(PelvoDorIndexFragment.newInstance());
        mFragments.add(PelvoDorResearchProductFragment.newInstance());
        mFragments.add(PelvoDorResearchWriteFragment.newInstance());
        mFragments.add(PelvoDorMineFragment.newInstance());
        mAdapter.setFragments(mFragments);
        mVpFragments.setAdapter(mAdapter);
        // With four pages and a limit of four off screen on each side, all four fragments stay
        // alive while switching tabs and keep their state.
        mVpFragments.setOffscreenPageLimit(4);
        mRgNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the checked button to its position among the group's children and shows
                // that page; checking the third button gives index 2, so page 2 is shown.
                mVpFragments.setCurrentItem(mRgNavigation.indexOfChild(mRgNavigation.findViewById(checkedId)));
            }
        });
        // Shows the first page; this does not check any radio button, so the initial button state
        // comes from the layout.
        mVpFragments.setCurrentItem(0);

    }


    // Status bar setup
    private void initBus() {
        // Makes the status bar transparent, then switches its icons and text to the dark style so
        // they stay readable over light content.
        StatusBarUtils.setTransparentStatusBar(this);

        StatusBarUtils.setStatusBarTextDark(this);
    }
}
