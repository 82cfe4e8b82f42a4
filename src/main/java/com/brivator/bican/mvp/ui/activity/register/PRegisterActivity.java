/*
 * Drives a phone-number sign-up screen whose only local checks are for empty fields. Rx listeners
 * on the phone, code and password fields and the agreement checkbox enable or disable the
 * send-code and register controls, and clicks on those controls go to the presenter. Presenter
 * callbacks come back through the AccountView methods, which show toasts, mark the phone or
 * password field as invalid, and start or stop a countdown that locks the send-code control. The
 * flags countingDown and protocolChecked are shared by the listeners, the timer and the two
 * button-update helpers. bindListeners must run before any countdown callback, because it is what
 * creates the timer.
 */
package com.brivator.bican.mvp.ui.activity.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.register.RegisterComponentImpl;
import com.brivator.bican.di.module.page.PageModule;
import com.brivator.bican.mvp.account.AccountContract;
import com.brivator.bican.mvp.presenter.user2.RegisterPresenter;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 注册页面.
 */

@Route(path = "/account/register")
public class PRegisterActivity extends BaseActivity<RegisterPresenter> implements AccountContract.AccountView {

    /**
     * Created in bindListeners, so it is null until initData has run; it is cancelled and cleared
     * in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * True from finishRefresh until the timer's onFinish; while it is set, updateSendCodeButton
     * keeps the send-code view disabled whatever the phone field holds.
     */
    private boolean countingDown;

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;

    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.bt_register)
    Button mBtRegister;

    @BindView(R.id.tv_phone_tip)
    TextView mTvPhoneTip;

    /**
     * Filled from string resources by the view binding, as are the four message strings below; the
     * two failure strings are fallbacks used when the presenter passes an empty message.
     */
    @BindString(R.string.register)
    String TITLE_STR;

    @BindString(R.string.get_code_failed)
    String GET_CODE_FAILD;

    @BindString(R.string.get_code_success)
    String GET_CODE_SUCCESS;

    @BindString(R.string.register_faild)
    String REGISTER_FAILD;

    @BindString(R.string.register_success)
    String REGISTER_SUCCESS;

    @BindView(R.id.checkbox)
    CheckBox mCheckbox;

    @BindView(R.id.user_protocol_tv)
    TextView mUserProtocolTv;

    @BindView(R.id.tv_pass_tip)
    TextView mTvPassTip;

    /**
     * Mirrors the checkbox; it starts true and is overwritten by each checked state the checkbox
     * subscription reports.
     */
    private boolean protocolChecked = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the page's component with a module holding this activity and injects this
        // activity, which is how mPresenter is set before any click handler uses it.
        RegisterComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new PageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain every view id the binding looks up, or binding fails.
        return R.layout.activity_pregister;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on views and strings already being bound, since the protocol text and the
        // listeners use them.
        setTitle(TITLE_STR);
        setupProtocolText();
        bindListeners();
    }

    @Override
    public void showLoading() {
        // mLoadingView comes from the base class and may be absent, so both loading methods do
        // nothing when it is null.
        if (mLoadingView != null) {
            this.mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            this.mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the toast.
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

    private void bindListeners() {

        // Phone edits refresh both controls because the phone is the only input that gates sending
        // a code; the subscription also fires once with the current text, so both controls start
        // in a consistent state.
        RxTextView.textChanges(mEtPhoneNumber).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                updateRegisterButton();
                updateSendCodeButton();
            }
        });

        RxTextView.textChanges(mEtCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                updateRegisterButton();
            }
        });

        RxTextView.textChanges(mEtPassword).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                updateRegisterButton();
            }
        });

        RxCompoundButton.checkedChanges(mCheckbox).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isChecked) throws Exception {
                // Store the flag before recomputing, because updateRegisterButton reads this field
                // rather than the argument.
                protocolChecked = isChecked;
                updateRegisterButton();
            }
        });

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap sends one request.
        RxView.clicks(mTvSendCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String phone = mEtPhoneNumber.getText().toString().trim();
                        mPresenter.sendVerifyCode(phone);
                    }
                });

        RxView.clicks(mBtRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String phone = mEtPhoneNumber.getText().toString().trim();
                        String code = mEtCode.getText().toString().trim();
                        String password = mEtPassword.getText().toString().trim();
                        // Password comes before code in this call, unlike the order in which the
                        // fields are read above.
                        mPresenter.register(phone, password, code);
                    }
                });

        // Runs 59 000 ms in total with a tick every 1 000 ms; it is only created here and is
        // started by finishRefresh.
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left minus one: 59000 ms left gives 59 - 1 = 58s, and 1500
                // ms gives 1 - 1 = 0s.
                mTvSendCode.setText("已发送" + "(" + (millisUntilFinished / 1000 - 1) + "s)");
                // Disabling on every tick keeps the view disabled while the countdown runs.
                // updateSendCodeButton() also leaves it disabled until the countdown ends.
                mTvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets later phone edits re-enable the control through
                // updateSendCodeButton; the label is reset and the view re-enabled here directly.
                countingDown = false;
                mTvSendCode.setText(R.string.send_code_txt);
                mTvSendCode.setEnabled(true);
            }
        };
    }

    @Override
    public void showRememberState(boolean valid) {
        // true hides the phone tip and restores the normal background, false shows the tip and the
        // error background; showSubmitState does the same for the password field.
        if (valid) {
            mTvPhoneTip.setVisibility(View.INVISIBLE);
            mEtPhoneNumber.setBackgroundResource(R.drawable.shape_register_editext);
        } else {
            mTvPhoneTip.setVisibility(View.VISIBLE);
            mEtPhoneNumber.setBackgroundResource(R.drawable.shape_register_error_editext);
        }
    }

    @Override
    public void showSubmitState(boolean valid) {
        if (valid) {
            mTvPassTip.setVisibility(View.INVISIBLE);
            mEtPassword.setBackgroundResource(R.drawable.shape_register_editext);
        } else {
            mTvPassTip.setVisibility(View.VISIBLE);
            mEtPassword.setBackgroundResource(R.drawable.shape_register_error_editext);
        }
    }

    @Override
    public void onTokenResult(String message, boolean isSuccess) {
        if (isSuccess) {
            showMessage(GET_CODE_SUCCESS);
        } else {
            // An empty or null message falls back to the generic failure string, since
            // TextUtils.isEmpty treats both as empty.
            showMessage(TextUtils.isEmpty(message) ? GET_CODE_FAILD : message);
        }
    }

    @Override
    public void finishRefresh() {
        // Set before starting, so that phone edits made during the countdown leave the send-code
        // view disabled.
        countingDown = true;
        countDownTimer.start();
    }

    @Override
    public void finishLoadMore() {
        // cancel stops further ticks but does not call onFinish, so onFinish is called by hand to
        // reset the label, the flag and the enabled state together.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    @Override
    public void onUserInfoResult(String message, boolean isSuccess) {
        if (isSuccess) {
            showMessage(REGISTER_SUCCESS);
        } else {
            // Same fallback as in onTokenResult, using the registration failure string.
            showMessage(TextUtils.isEmpty(message) ? REGISTER_FAILD : message);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to views after the activity is gone; the null check
        // covers a timer that was never created or was already cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void setupProtocolText() {
        // Characters from index 2 to the end become one clickable link and the first two stay
        // plain; for a 10-character string the span covers indices 2 to 9.
        SpannableString spanStr = new SpannableString(getString(R.string.rb_protocol));
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the resource colour with no underline instead of the default
                // link style.
                ds.setColor(getResources().getColor(R.color.color_f7ffd200));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AppRouter.openUserProtocol(1);
            }
        }, 2, spanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the tap background; LinkMovementMethod below routes
        // touches to the ClickableSpan, and without it onClick never fires.
        mUserProtocolTv.setHighlightColor(Color.TRANSPARENT);
        mUserProtocolTv.setText(spanStr);
        mUserProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateRegisterButton() {

        String phone = mEtPhoneNumber.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();

        // Enabled only when all three trimmed fields are non-empty and the agreement is checked; a
        // phone of three spaces trims to empty and keeps the button disabled.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(password) && protocolChecked) {
            mBtRegister.setEnabled(true);
        } else {
            mBtRegister.setEnabled(false);
        }
    }

    private void updateSendCodeButton() {

        String phone = mEtPhoneNumber.getText().toString().trim();

        // The countdown check matters because this runs on every phone edit; without it, typing
        // would re-enable sending in the middle of a countdown.
        if (TextUtils.isEmpty(phone) || countingDown) {
            mTvSendCode.setEnabled(false);
        } else {
            mTvSendCode.setEnabled(true);
        }
    }

}
