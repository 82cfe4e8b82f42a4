/*
 * Shows in a WebView the agreement chosen by flag. The ARouter injector sets flag from the
 * launching intent, and initData reads it both to pick the title and as the query parameter of the
 * page loaded from GlobalConfiguration.WEB_BASE. This class never calls its injected presenter.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.GlobalConfiguration;
import com.brivator.bican.di.factory.mine.UserProtocolModule;
import com.brivator.bican.di2.DaggerUserProtocolComponent;
import com.brivator.bican.mvp.contract2.EmptyContractY;
import com.brivator.bican.mvp.presenter3.UserSettingPresenter;

import framework.toast.ToastUtils;

/**
 * Shows an agreement from the web server: flag 1 the user agreement (sign-up, login), 2 the
 * recharge agreement, 3 the sign-up agreement of an order.
 */
@Route(path = "/login/UserProtocolActivity")
public class UserProtocolActivity extends BaseActivity<UserSettingPresenter> implements EmptyContractY.View2 {
    /**
     * The ARouter injector copies the "flag" extra here. When the extra is missing it keeps the
     * field's current value, which is 0.
     */
    @Autowired
    int flag;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserProtocolComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new UserProtocolModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // flag 2 and flag 3 get their own titles; 1 and every other value, including 0, get the
        // user agreement title.
        setTitle(flag == 2 ? R.string.recharge_protocol_label : flag == 3 ? R.string.order_protocol_label : R.string.user_protocol_label);
        WebView webView = findViewById(R.id.protocol_web);
        // For example, flag 2 loads WEB_BASE + "/protocol.html?flag=2"; an unknown flag is still
        // sent unchanged.
        webView.loadUrl(GlobalConfiguration.WEB_BASE + "/protocol.html?flag=" + flag);
    }

    /**
     * The loading callbacks are empty, so no progress view appears while the page loads.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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
}
