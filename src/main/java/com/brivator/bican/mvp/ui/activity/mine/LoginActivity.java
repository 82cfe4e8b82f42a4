/*
 * Login screen that signs the user in with a phone number and an SMS code through LoginPresenter3.
 * Text watchers on both fields, and the agreement checkbox, call updateButtonState. That method
 * enables login only when both fields are non-blank and the box is checked, and enables the code
 * button when the phone field is non-blank and no countdown is running. The presenter answers
 * through the AccountInfoContract.View callbacks: dismissProgress starts a 59-second resend
 * countdown, finishPage cancels and resets it, and showFieldHint shows a message, sets result code
 * 102 and closes the screen.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.DaggerLoginComponent;
import com.brivator.bican.di.module.mine.AccountInfoModule;
import com.brivator.bican.mvp.contract2.AccountInfoContract;
import com.brivator.bican.mvp.presenter3.LoginPresenter3;

import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;
import framework.widget.ClearEditText;

@Route(path = "/mine/login")
public class LoginActivity extends BaseActivity<LoginPresenter3>
        implements AccountInfoContract.View {

    @BindView(R.id.login_btn)
    Button loginBtn;

    @BindView(R.id.phone_tv)
    ClearEditText phoneTv;

    @BindView(R.id.code_tv)
    ClearEditText codeTV;

    @BindView(R.id.code_btn)
    TextView codeBtn;

    @BindView(R.id.user_protocol_tv)
    TextView userProtocolTv;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindString(R.string.login_txt)
    String titleStr;

    private CountDownTimer countDownTimer;

    /**
     * Set on each countdown tick and cleared in onFinish; while it is true, updateButtonState
     * leaves codeBtn alone.
     */
    private boolean counting = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new AccountInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        initProtocolText();

        phoneTv.addTextChangedListener(new LoginTextWatcher());
        codeTV.addTextChangedListener(new LoginTextWatcher());

        //倒计时结束后可重新发送
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Counts 59 s in 1 s steps, and the label shows whole seconds left minus one:
                // 30,900 ms remaining gives 30 - 1 = 29.
                codeBtn.setText("已发送(" + (millisUntilFinished / 1000 - 1) + "s)");
                counting = true;
                codeBtn.setEnabled(false);
            }

            /**
             * Callback fired when the time is up.
             * 倒计时结束
             */
            public void onFinish() {
                // finishPage also calls this directly, so it must work without the timer having
                // run out.
                codeBtn.setText(R.string.send_code_txt);
                counting = false;
                codeBtn.setEnabled(true);
            }
        };
    }

    @Override
    public void displayProgress() {
        ToastUtils.showBottomToast(this,
                getResources().getString(R.string.phone_invalid), 0);
    }

    /**
     * The message is ignored; the toast always shows the get_code_success string.
     */
    @Override
    public void showError(String message) {
        ToastUtils.showBottomToast(this,
                getResources().getString(R.string.get_code_success), 0);
    }

    /**
     * The message is ignored; the toast always shows the get_code_failed string.
     */
    @Override
    public void showFieldError(String message) {
        ToastUtils.showBottomToast(this,
                getResources().getString(R.string.get_code_failed), 0);
    }

    @Override
    public void dismissProgress() {
        // Starting the countdown here is what keeps codeBtn disabled for the next 59 s.
        countDownTimer.start();
    }

    @Override
    public void finishPage() {
        // Cancels first so no further tick arrives, then calls onFinish by hand, because
        // CountDownTimer.cancel does not invoke it; this restores the label and clears counting.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    @Override
    public void showFieldHint(String message) {
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
        // Hands result code 102 to the starting activity before closing.
        setResult(102);
        finish();
    }

    @Override
    public void showFieldSuccess(String message) {
        ToastUtils.showBottomToast(this, message, 0);
    }

    /**
     * 更新按钮状态
     */
    private void updateButtonState() {
        String phone = phoneTv.getText().toString();
        String smsCode = codeTV.getText().toString();
        // Login also needs the agreement checkbox, which is why onChecked re-runs this method.
        boolean enable = !TextDateUtils.isBlank(phone) && !TextDateUtils.isBlank(smsCode) && checkbox.isChecked();
        loginBtn.setEnabled(enable);
        if (!counting) {
            // Only the phone field matters for requesting a code.
            codeBtn.setEnabled(TextDateUtils.isBlank(phone)? false:true);
        }
    }


    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.showLogin();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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


    /**
     * Checkbox changes do not fire the text watchers, so this keeps the login button in step with
     * the box.
     */
    @OnCheckedChanged(R.id.checkbox)
    void onChecked(boolean checked) {
        updateButtonState();
    }

    @OnClick(R.id.login_btn)
    void onClickLoginBtn(View view) {
        if (ClickUtils.isFastClick()) {
            String phone = phoneTv.getText().toString().trim();
            String smsCode = codeTV.getText().toString().trim();
            // No format check happens here; the trimmed values go straight to the presenter.
            mPresenter.login(phone, smsCode);
        }
    }


    @OnClick(R.id.code_btn)
    void onClickCodeBtn(View view) {
        if (ClickUtils.isFastClick()) {
            String phone = phoneTv.getText().toString().trim();
            // The trimmed phone text is sent without local validation; the countdown starts only
            // when the presenter calls dismissProgress.
            mPresenter.sendVerifyCode(phone);
        }
    }


    /**
     * Makes everything from index 2 to the end of rb_protocol clickable, so the first two
     * characters stay plain; the string needs at least two characters or setSpan throws.
     */
    private void initProtocolText() {
        String protocolText = getString(R.string.rb_protocol);
        SpannableString spannableString = new SpannableString(protocolText);
        //协议文字颜色
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Recolours the link text and removes the default underline.
                ds.setColor(getResources().getColor(R.color.color_f7ffd200));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AppRouter.openUserProtocol(1);
            }
        };

        //协议内容部分文字点击
        spannableString.setSpan(clickableSpan, 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        userProtocolTv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        userProtocolTv.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan's onClick; without it the
        // text is coloured but not clickable.
        userProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared by both input fields; only afterTextChanged does any work.
     */
    class LoginTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonState();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching codeBtn after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
