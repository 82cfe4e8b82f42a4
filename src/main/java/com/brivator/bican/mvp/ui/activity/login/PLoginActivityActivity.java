/*
 * Login screen that reads a phone number and password and hands both to the presenter, which
 * answers through onLoginResult. ButterKnife binds the views and strings in onCreate, and Dagger
 * injects the presenter in setupActivityComponent. initData sets the title and wires reactive
 * listeners: throttled login clicks, text watchers that enable the button only while both fields
 * have text, and a check box that shows or masks the password. On success the screen returns
 * result code 102 to its caller and closes; on failure it shows a message and stays open.
 */
package com.brivator.bican.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.login.DaggerLoginComponent;
import com.brivator.bican.di.module.login.LoginModule;
import com.brivator.bican.mvp.contract.login.LoginContract;
import com.brivator.bican.mvp.presenter.login.LoginPresenter;

import framework.toast.ToastUtils;
import framework.widget.ClearEditText;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * description:登录页
 */
@Route(path = "/account/login")
public class PLoginActivityActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {
    /**
     * Input types given to setInputType on the password field when the eye check box is checked or
     * cleared.
     */
    private static final int PASSWORD_VISIBLE_INPUT_TYPE = 0x00000091;
    private static final int PASSWORD_HIDDEN_INPUT_TYPE = 0x00000081;

    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.et_pass)
    ClearEditText mEtPass;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.cb_pass_eyes)
    CheckBox mCbPassEyes;
    @BindString(R.string.login_txt)
    String TITLE_STR;

    @BindString(R.string.login_failed)
    String LOGIN_FAILED;

    @BindString(R.string.login_success)
    String LOGIN_SUCCESS;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component around a module that takes this activity as its view, then
        // injects mPresenter, which the login click handler calls.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_plogin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(TITLE_STR);
        bindViewListeners();
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }


    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Forgot-password opens the verify-code route with argument 1, and register opens the register
     * route; both arrive through the view binding's debounced click listeners.
     */
    @OnClick({R.id.tv_forget, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                AppRouter.openVerifyCode(1);
                break;

            case R.id.tv_register:
                AppRouter.openRegister();
                break;
        }
    }

    /**
     * Subscribes to the bound views, so it must run after ButterKnife has filled the fields.
     */
    private void bindViewListeners() {
        //登录
        RxView.clicks(mLoginBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Both fields are trimmed before sending, so " 138 " reaches the presenter
                        // as "138"; the click stream keeps only the first tap in each one-second
                        // window, so three taps within half a second make one login call.
                        String phoneNum = mEtPhone.getText().toString().trim();
                        String password = mEtPass.getText().toString().trim();
                        mPresenter.login(phoneNum, password);
                    }
                });

            /*检查手机号码和密码长度*/
        RxTextView.textChanges(mEtPhone)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Each edit to either field recomputes the state from both fields, so
                        // clearing one disables the button even if the other still has text.
                        updateLoginButtonState();
                    }
                });

        RxTextView.textChanges(mEtPass)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        updateLoginButtonState();
                    }
                });

           /*密码可见或隐藏*/
        RxCompoundButton.checkedChanges(mCbPassEyes)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The cursor end is saved before the input type changes and restored
                        // after, so the caret stays where the user left it when the password is
                        // shown or hidden.
                        int position = mEtPass.getSelectionEnd();
                        if (aBoolean) {
                            mEtPass.setInputType(PASSWORD_VISIBLE_INPUT_TYPE);
                        } else {
                            mEtPass.setInputType(PASSWORD_HIDDEN_INPUT_TYPE);
                        }
                        mEtPass.setSelection(position);
                    }
                });
        // Forces the unchecked state, so the password starts masked.
        mCbPassEyes.setChecked(false);
    }

    private void updateLoginButtonState() {
        String phoneNum = mEtPhone.getText().toString().trim();
        String password = mEtPass.getText().toString().trim();

        // Enabled only when both trimmed values are non-empty; a phone of three spaces with
        // password "abc" leaves the button disabled.
        if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(password)) {
            mLoginBtn.setEnabled(true);
        } else {
            mLoginBtn.setEnabled(false);
        }
    }

    @Override
    public void onLoginResult(String msg, boolean isSuccess) {
        // An empty or null message falls back to the bound success or failure string. Success sets
        // result code 102 for the launching screen before finishing; failure keeps the screen open
        // for another try.
        if (isSuccess) {
            msg = TextUtils.isEmpty(msg) ? LOGIN_SUCCESS : msg;
            this.showMessage(msg);
            setResult(102);
            finish();
        } else {
            msg = TextUtils.isEmpty(msg) ? LOGIN_FAILED : msg;
            showMessage(msg);
        }
    }
}
