/*
 * Shows a payment success page for one order. When the user taps the order detail view, it opens
 * that order's detail through AppRouter, using the orderId from the launching intent. The
 * presenter comes from the pay success component. The other view callbacks only show or hide
 * loading, toast a message, start an activity or finish.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.order.PelvoDorOrderPaySuccessComponent;
import com.pelvodor.fumin.di.module.order.PelvoDorOrderPaySuccessModule;
import com.pelvodor.fumin.mvp.contract.order.OrderEmptyContract;
import com.pelvodor.fumin.mvp.presenter.order2.OrderDetailPresenter2;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import framework.toast.ToastUtils;

/**
 * 订单支付成功页
 */
@Route(path = "/pelvodor/pelvodor_pay_success_tip")
public class PelvoDorOrderPaySuccessActivity extends com.jess.arms.base.BaseActivity<OrderDetailPresenter2> implements OrderEmptyContract.View2 {

    /**
     * Set from the "orderId" intent extra, so it is null if the caller left that extra out. It is
     * passed unchanged to the order detail route.
     */
    @Autowired(name = "orderId")
    String orderId;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PelvoDorOrderPaySuccessComponent
                .builder()
                .appComponent(appComponent)
                .pelvoDorOrderPaySuccessModule(new PelvoDorOrderPaySuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_order_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The only setup here is the title; this page loads no data in initData.
        setTitle(R.string.pelvodor_pay_success);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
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
        finish();
    }

    /**
     * The binding attaches this to tv_to_order_detail through a debouncing listener. Extra taps
     * that arrive before the listener re-enables itself are dropped, so a double tap opens the
     * detail once.
     */
    @OnClick(R.id.tv_to_order_detail)
    public void clickToOrderDetail(View view) {
        AppRouter.openOrderDetail(orderId);
    }
}
