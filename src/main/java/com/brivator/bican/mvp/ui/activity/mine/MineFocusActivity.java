/*
 * Shows a two-tab screen of focus lists under a tab indicator, with a search button in the title
 * bar. initData sets the title and search icon, then builds a CommonNavigator from the
 * focus_titles array and attaches it to the indicator. It fills a ViewPager with two list
 * fragments and binds the indicator to the pager so tab selection and page swipes stay in step.
 * Tapping the search area routes to the follow-user search screen.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.DaggerMineFocusComponent;
import com.brivator.bican.di.factory.ProfileModule;
import com.brivator.bican.mvp.contract2.EmptyContractL;
import com.brivator.bican.mvp.presenter3.AccountPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;

import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * ARouter path under which this screen is registered, so it can be opened by route string rather
 * than by class.
 */
@Route(path = "/mine/focus")
public class MineFocusActivity extends BaseActivity<AccountPresenter> implements EmptyContractL.View2{
    @BindView(R.id.indicator_view)
    MagicIndicator indicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab labels for YellowNavigatorAdapter, read from the focus_titles array resource when the
     * view binding is created.
     */
    @BindArray(R.array.focus_titles)
    String[] focusTitles;
    @BindView(R.id.img_right_search)
    ImageView mImgRightSearch;
    @BindView(R.id.right_search)
    RelativeLayout mRightSearch;
    @BindString(R.string.focus_label)
    String titleStr;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineFocusComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setViewModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_focus;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(titleStr);
        initSearchView();

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the navigator share the indicator's width among the tabs instead of
        // laying them out in a scrollable strip.
        commonNavigator.setAdjustMode(true);
        YellowNavigatorAdapter adapter = new YellowNavigatorAdapter(focusTitles, viewPager);
        adapter.setLineHeight(2);
        adapter.setLineWidth(55);
        commonNavigator.setAdapter(adapter);
        indicatorView.setNavigator(commonNavigator);

        // With exactly two pages, a limit of 1 keeps both pages attached, so switching tabs does
        // not tear down the other list.
        viewPager.setOffscreenPageLimit(1);
        // Page position equals list index: position 0 is getFocusListFragment(2) and position 1 is
        // getFocusListFragment(1); ViewPagerHelper.bind pairs tab positions with these indices.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(AppRouter.getFocusListFragment(2));
        fragments.add(AppRouter.getFocusListFragment(1));

        // Both fragments are created up front, and the adapter only hands them out by position;
        // getCount follows the list, so it is 2 here.
        FragmentPagerAdapter viewPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(viewPagerAdapter);
        // important: ViewPager请调用这个方法来关联指示器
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
        // checkNotNull makes a null message fail right here instead of reaching the toast call.
        checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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

    /**
     * Makes the right-hand search container visible and gives it the search icon; initData calls
     * this right after setTitle.
     */
    private void initSearchView() {
        mRightSearch.setVisibility(View.VISIBLE);
        mImgRightSearch.setImageResource(R.drawable.sousuo);

    }

    /**
     * Bound to the right_search container through the view binding, which routes each debounced
     * tap here.
     */
    @OnClick({R.id.right_search})
    public void onSearchClicked(View v) {
        AppRouter.openFollowSearchUser();
    }
}
