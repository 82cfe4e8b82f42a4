/*
 * Shows the account's phone number and offers a button to change it. initData sets the title and
 * asks the presenter for the number, and showError writes whatever text it is given into the phone
 * label. The edit button opens the phone editor and closes this screen.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.PhoneInfoComponent2;
import com.brivator.bican.di.factory.CartModule;
import com.brivator.bican.mvp.contract2.NotificationContract;
import com.brivator.bican.mvp.presenter3.MobilePresenter;

import framework.toast.ToastUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/mine/phone_info")
public class PhoneInfoActivity extends BaseActivity<MobilePresenter> implements NotificationContract.View2 {


    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @BindString(R.string.phone_label)
    String titleStr;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhoneInfoComponent2
                .builder()
                .setAppComponent(appComponent)
                .setModule(new CartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(titleStr);
        // Only starts the request; the text reaches the screen through a view callback.
        mPresenter.showMobile();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull stops a null message before it reaches the toast.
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

    @Override
    public void showError(String s) {
        phoneTv.setText(s);
    }

    @OnClick({R.id.edit_phone_btn})
    void onClickEditPhone(View view) {
        AppRouter.openEditPhone();
        killMyself();
    }
}
