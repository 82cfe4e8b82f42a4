/*
 * Payment-method screen for one order, whose id, amount and type arrive as route extras. The user
 * checks one of two mutually exclusive boxes and taps pay. The WeChat path asks the presenter for
 * pay data, hands it to WxPayHelper in startWxPay, and confirms the order when the result event
 * reports success. The Alipay path starts with an order query; onWxPayError runs the Alipay SDK on
 * an IO thread and confirms the order on status "9000". requestPayPermission finishes the flow: it
 * shows a toast, tells the wallet to reload, and closes RechargeActivity and this screen.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.mine.wallet.DaggerPayModeComponent;
import com.brivator.bican.di.module.group2.HomeModule;
import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract;
import com.brivator.bican.mvp.model.entity.mine.AliPayResult;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;
import com.brivator.bican.mvp.presenter.mine.WxPayPresenter;

import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;
import framework.tools.WxPayHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 支付模式
 * </pre>
 */
@Route(path = "/myWallet/payMode")
public class PayModeActivity extends com.jess.arms.base.BaseActivity<WxPayPresenter> implements WxPayContract.WxPayView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.cbWepay)
    CheckBox cbWepay;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    /**
     * orderId, money and payType are filled from route extras of the same names. If never set,
     * they keep Java defaults (null, 0.0, 0).
     */
    @Autowired(name = "orderId")
    String orderId;   //订单Id
    @Autowired(name = "money")
    double money;    //订单总额
    @Autowired(name = "type")
    int payType;

    @BindString(R.string.payMode)
    String title;

    /**
     * 支付方式
     */
    public interface PayType {
        int ALI_PAY = 0;
        int WE_CHAT = 1;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPayModeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_pay_mode;
    }

    @Override
    public void initData(Bundle bundle) {
        StatusBarUtils.setColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(this);
        setTitle(title);
        // The raw double is concatenated, so 6 shows as "￥6.0" with no two-decimal formatting.
        tvTotalMoney.setText("￥" + money);
        //两种支付方式只能选中一种
        cbWepay.setOnCheckedChangeListener((button, isChecked) -> {
            // Unchecking the other box fires its listener with isChecked false, which does
            // nothing, so the two listeners cannot loop.
            if (isChecked && cbAliPay.isChecked()) {
                cbAliPay.setChecked(false);
            }
        });
        cbAliPay.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked && cbWepay.isChecked()) {
                cbWepay.setChecked(false);
            }
        });
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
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

    @OnClick(R.id.tvPay)
    public void onViewClicked() {
        //未选择支付方式
        if (!cbAliPay.isChecked() && !cbWepay.isChecked()) {
            // Nothing is sent until a method is chosen.
            showMessage(getString(R.string.choice_pay_mode));
        } else if (cbWepay.isChecked()) {
            mPresenter.requestWxPay(orderId, payType);   //微信支付段
        } else if (cbAliPay.isChecked()) {//支付宝支付
            // The Alipay path queries the order first rather than requesting payment directly.
            mPresenter.queryOrder(orderId, payType);
        }
    }

    @OnClick(R.id.rl_we_pay)
    public void onRlWePayClicked() {
        // Checking this row's box triggers its listener, which unchecks the other box. Tapping an
        // already-chosen row leaves it checked, so rows never deselect.
        cbWepay.setChecked(true);
    }

    @OnClick(R.id.rl_ali_pay)
    public void onRlAliPayClicked() {
        cbAliPay.setChecked(true);
    }

    /**
     * 发起支付宝支付，成功后确认订单
     */
    @Override
    public void onWxPayError(String payInfo) {
        // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on the IO
        // scheduler while the result is handled on the main thread.
        Observable.just(payInfo)
                .subscribeOn(Schedulers.io())
                .flatMap(info -> {
                    timber.log.Timber.d("aliPaySuccess-->" + info);
                    // PayTask is built with this activity; the true argument asks the SDK to show
                    // its own loading UI.
                    return Observable.just(new PayTask(this).payV2(info, true));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultMap -> {
                    // AliPayResult splits the SDK's result map into status, memo and result.
                    AliPayResult payResult = new AliPayResult(resultMap);
                    // Only status "9000" confirms the order; any other status logs the memo and
                    // shows a failure toast with the result text.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        mPresenter.confirmOrder(orderId, payType);
                    } else {
                        timber.log.Timber.e("payResult = " + payResult.getMemo() + ":" + payResult.getResult());
                        showMessage("支付失败," + payResult.getResult());
                    }
                });
    }

    /**
     * 开始微信支付
     */
    @Override
    public void startWxPay(WxPayData payResultMsg) {
        //微信支付
        new WxPayHelper(this).pay(payResultMsg);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions is created on every call, each tied to this activity.
        return new RxPermissions(this);
    }

    /**
     * 支付成功
     */
    @Override
    public void requestPayPermission() {
        // Shows the success toast before broadcasting and closing, while the activity is still
        // alive.
        showMessage(getString(R.string.paySuccess));
        //发送支付成功的消息   更新余额
        EventBus.getDefault().post("paySuccess", "充值成功");

        BCApplication application = (BCApplication) getApplicationContext();
        // Closes RechargeActivity through the app manager and then this screen, so the back stack
        // returns past both.
        application.getAppComponent().appManager().killActivity(RechargeActivity.class);
        killMyself();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Subscriber(tag = "微信支付结果")
    void wxPayResult(boolean success) {
        // A false result is ignored, so a failed WeChat payment leaves the screen open with no
        // message.
        if(success) {
            mPresenter.confirmOrder(orderId, payType);
        }
    }

}
