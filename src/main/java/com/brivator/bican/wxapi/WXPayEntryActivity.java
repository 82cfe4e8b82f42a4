/*
 * Receives WeChat payment results. initData creates the SDK handle and passes it the launching
 * intent, and onNewIntent passes it each later intent, so the SDK calls onResp. onResp turns the
 * result code into an event-bus post, or into a message plus closing the pay-mode screen, and then
 * always finishes this activity. setupActivityComponent injects the presenter through Dagger, and
 * the loading hooks do nothing.
 */
package com.brivator.bican.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.pay.DaggerPayComponent;
import com.brivator.bican.di.login2.LoginModule;
import com.brivator.bican.mvp.common.CommonContract;
import com.brivator.bican.mvp.presenter.category.TopicPresenter;
import com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity<TopicPresenter> implements IWXAPIEventHandler, CommonContract.View2 {
    private IWXAPI api;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the pay component with a LoginModule bound to this activity as its view, then
        // injects this activity's fields.
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onNewIntent relies on api having been set here first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this delivery rather than the
        // launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        com.jess.arms.integration.AppManager appManager = ((BCApplication) getApplicationContext()).getAppComponent().appManager();
        // Only codes 0, -2, -4 and -5 have a case; any other code does nothing here and the
        // activity just finishes.
        switch (resp.errCode) {
            case 0:
                // Success posts true under the payment-result tag for subscribers and leaves the
                // pay-mode screen open.
                EventBus.getDefault().post(true, "微信支付结果");
                break;
            case -2:
                // Closes the pay-mode screen through the app-wide activity manager before showing
                // the cancellation message.
                appManager.killActivity(PayModeActivity.class);
                showMessage("已取消微信充值");
                break;
            case -4:
            case -5:
                appManager.killActivity(PayModeActivity.class);
                showMessage("未知支付未知错误");
                break;
        }
        finish();
    }
}
