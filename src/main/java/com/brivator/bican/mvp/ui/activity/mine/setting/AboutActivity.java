/*
 * About screen reached through the ARouter path /setting/about. setupActivityComponent wires in a
 * FeedbackPresenter through Dagger, and initView names the layout. initData styles the status bar,
 * sets the title and fills the version label. As a SettingContract.SettingView it lets a presenter
 * show and hide loading, toast messages, launch activities and finish the screen.
 */
package com.brivator.bican.mvp.ui.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.mine.setting.DaggerAboutComponent;
import com.brivator.bican.di.module.group1.PresenterModule;
import com.brivator.bican.mvp.contract.mine.setting.SettingContract;
import com.brivator.bican.mvp.presenter.feedback.FeedbackPresenter;

import framework.tools.StatusBarUtils;
import framework.toast.ToastUtils;

/**
 * <p>Title: AboutActivity</p>
 */

@Route(path = "/setting/about")
public class AboutActivity extends BaseActivity<FeedbackPresenter> implements SettingContract.SettingView {

    /**
     * Filled by the ButterKnife binding from R.id.tvVersion; initData writes to it, so binding
     * must be done before initData runs.
     */
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Loaded from R.string.about_label by the binding and used as the screen title in initData.
     */
    @BindString(R.string.about_label)
    String titleStr;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the shared AppComponent and a PresenterModule holding
        // this activity, then injects this activity.
        DaggerAboutComponent
                .builder()
                .setAppComponent(appComponent)
                .setAboutModule(new PresenterModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarStyle(this);
        StatusBarUtils.applyStatusBarTextStyle(this);
        this.setTitle(titleStr);
        // The shown text is the value of DeviceUtils.getVersionName prefixed with "V".
        tvVersion.setText("V"+DeviceUtils.getVersionName(this));

    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so it is checked before each call.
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
        // A null message throws before any toast is shown; the trailing 0 is passed to
        // showBottomToast unchanged.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this,message,0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Intents are started through ArmsUtils.startActivity, not through this activity's own
        // startActivity.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy() runs first, and mLoadingView.hide() follows only when mLoadingView is
        // set. BaseActivity's onDestroy() has already released and nulled it, so as things stand
        // the call never runs.
        super.onDestroy();
        if (mLoadingView != null)
            mLoadingView.hide();
    }
}
