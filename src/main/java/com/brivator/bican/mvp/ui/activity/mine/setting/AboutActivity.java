package com.brivator.bican.mvp.ui.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.c;
import com.jess.arms.d.d;
import com.jess.arms.d.i;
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
public class AboutActivity extends c<FeedbackPresenter> implements SettingContract.SettingView {

    /**
     * Bound fields must not be private, because AboutActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Filled once at bind time from resources and not re-read later.
     */
    @BindString(R.string.about_label)
    String titleStr;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        // PresenterModule receives this activity, which implements SettingContract.SettingView.
        DaggerAboutComponent
                .builder()
                .initialize(appComponent)
                .presenterModule(new PresenterModule(this)).build().inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarStyle(this);
        StatusBarUtils.applyStatusBarTextStyle(this);
        this.setTitle(titleStr);
        // The shown text is the value of d.r prefixed with "V".
        tvVersion.setText("V"+d.r(this));

    }

    @Override
    public void b_() {
        // f_3 may be null, so it is checked before each call.
        if (f_3 != null)
            f_3.a();
    }

    @Override
    public void b() {
        if (f_3 != null)
            f_3.b();
    }

    @Override
    public void a(@NonNull String message) {
        i.a(message);
        ToastUtils.showBottomToast(this,message,0);
    }

    @Override
    public void a(@NonNull Intent intent) {
        i.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void c() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy() runs first, and f_3.b() follows only when f_3 is set.
        super.onDestroy();
        if (f_3 != null)
            f_3.b();
    }
}
