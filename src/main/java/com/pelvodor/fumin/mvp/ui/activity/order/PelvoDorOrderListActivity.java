/*
 * Shows the user's orders as four OrderListFragment pages, created with indexes 0 to 3, in a
 * ViewPager with a tab indicator above it, and opens on the page given by orderType.
 * setupActivityComponent injects the presenter through the order list component, and initData sets
 * the title and then builds the indicator and pager. The tab adapter and the pager work on the
 * same ViewPager: tapping a tab moves the pager, and the indicator follows swipes through
 * ViewPagerHelper. The remaining view-contract callbacks map to the loading view, a bottom toast,
 * the app's activity starter and finish.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.order.PelvoDorOrderListComponent;
import com.pelvodor.fumin.di.module.order.PelvoDorOrderListModule;
import com.pelvodor.fumin.mvp.contract.order.OrderBaseContract;
import com.pelvodor.fumin.mvp.presenter.order2.OrderSupportPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderStatusNavigatorAdapter;
import com.pelvodor.fumin.mvp.ui.fragment.order.OrderListFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.mvp.ui.adapter.TextWithImageNavigatorAdapter;

import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 订单列表页
 */
@Route(path = "/pelvodor/order_list")
public class PelvoDorOrderListActivity extends com.jess.arms.base.BaseActivity<OrderSupportPresenter> implements OrderBaseContract.View2 {

    /**
     * Filled from the launching intent's "orderType" extra, or 0 if it is absent, and used as the
     * first page shown. ViewPager clamps out-of-range values to the nearest page; for example, 7
     * opens page 3.
     */
    @Autowired(name = "orderType")
    int orderType;

    @BindView(R.id.vp_order_indicator)
    MagicIndicator mVpOrderIndicator;
    @BindView(R.id.vp_order_viewpager)
    ViewPager mVpOrderViewpager;

    /**
     * Builds the order list component with this activity as the module's view and injects this
     * activity, which is how mPresenter receives its OrderSupportPresenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PelvoDorOrderListComponent
                .builder()
                .appComponent(appComponent)
                .pelvoDorOrderListModule(new PelvoDorOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain vp_order_indicator and vp_order_viewpager, because the
        // view binding looks up both as required views.
        return R.layout.activity_duo_yin_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pelvodor_my_order);
        setupIndicatorAndPager();
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, in which case loading requests are simply ignored.
        if (mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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
        finish();
    }

    private void setupIndicatorAndPager() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the indicator's width evenly among the tabs instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // The adapter receives the pager, but it is the click listener below that actually changes
        // the page when a tab is tapped.
        TextWithImageNavigatorAdapter adapter = new OrderStatusNavigatorAdapter(this, mVpOrderViewpager);
        adapter.setOnItemClickListener(new TextWithImageNavigatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                mVpOrderViewpager.setCurrentItem(index);
            }
        });
        commonNavigator.setAdapter(adapter);
        mVpOrderIndicator.setNavigator(commonNavigator);

        // Each page's position matches the index passed to newInstance, so an orderType of 2
        // selects the fragment created with 2.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderListFragment.newInstance(0));
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));
        fragments.add(OrderListFragment.newInstance(3));

        // With only four pages, a limit of 4 keeps every page that is not visible retained instead
        // of destroyed when the user switches tabs.
        mVpOrderViewpager.setOffscreenPageLimit(4);
        // The fragments are built in advance, and getItem returns them by position.
        // FragmentPagerAdapter calls getItem only for pages it has not yet added to the fragment
        // manager.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mVpOrderViewpager.setAdapter(pagerAdapter);
        // Binding makes the indicator follow pager scrolls and page changes, including the
        // setCurrentItem call that comes next.
        ViewPagerHelper.bind(mVpOrderIndicator, mVpOrderViewpager);
        // This must come after setAdapter, because ViewPager ignores setCurrentItem while it has
        // no adapter or no pages.
        mVpOrderViewpager.setCurrentItem(orderType);
    }
}
