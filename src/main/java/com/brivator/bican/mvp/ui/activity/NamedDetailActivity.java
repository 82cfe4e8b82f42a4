/*
 * Shows the named-detail layout as a screen registered under an ARouter path, with a
 * ProfilePresenter injected through Dagger. initData does nothing, so the screen only inflates its
 * layout. The remaining view callbacks either show a bottom toast, start an activity through
 * ArmsUtils, or finish, and the loading hooks are empty.
 */
package com.brivator.bican.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerNamedDetailComponent;
import com.brivator.bican.di.module.NamedDetailModule;
import com.brivator.bican.mvp.contract.ReportContract;
import com.brivator.bican.mvp.presenter.ProfilePresenter;
import framework.toast.ToastUtils;

@Route(path = "/name/NamedDetailActivity")
public class NamedDetailActivity extends BaseActivity<ProfilePresenter> implements ReportContract.View2 {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Builds the component from the app component and a module bound to this view, which
        // injects mPresenter.
        DaggerNamedDetailComponent.builder().setAppComponent(appComponent).setModule(new NamedDetailModule(this)).build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_named_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull rejects a null message before the toast is built.
        checkNotNull(message);
        ToastUtils.showBottomToast(this,message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        // Starts the intent through the framework's ArmsUtils helper, after checking that it is
        // not null.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing the screen is just finish; nothing else is released here.
        finish();

    }
}
