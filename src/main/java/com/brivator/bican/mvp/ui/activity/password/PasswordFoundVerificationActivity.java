/*
 * Screen where the user enters a phone number and an SMS code, asks the SmsCodePresenter for a
 * code and submits the pair for checking. initData binds text watchers and throttled clicks, then
 * fills the phone field. The fromPageType mode chooses between the signed-in user's number and
 * typed input. The presenter reports back through the FeedbackView callbacks, which show toasts
 * and start or stop a 59-second countdown. That countdown disables the send-code button, and the
 * countingDown flag keeps updateSendCodeState from enabling it again while it runs.
 */
package com.brivator.bican.mvp.ui.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.component.passwordfound.DaggerPasswordFoundVerificationComponent;
import com.brivator.bican.di.detail2.DetailFragmentModule;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import com.brivator.bican.mvp.presenter.account.SmsCodePresenter;

import framework.toast.ToastUtils;
import framework.tools.TextDateUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/code")
public class PasswordFoundVerificationActivity extends BaseActivity<SmsCodePresenter>
        implements FeedbackContract.FeedbackView{

    /**
     * Mode values for fromPageType; the field's default 0 matches the default read from the intent
     * extra.
     */
    public static final int TYPE_ACCOUNT_PHONE = 0;
    public static final int TYPE_INPUT_PHONE = 1;

    @Autowired(name = "fromPageType")
    int fromPageType = TYPE_ACCOUNT_PHONE;

    @BindString(R.string.vertification_page_titile)
    String TITLE_STR;
    @BindString(R.string.get_code_failed)
    String GET_CODE_FAILD;
    @BindString(R.string.get_code_success)
    String GET_CODE_SUCCESS;
    @BindString(R.string.vertify_failed)
    String CODE_VERTIFY_FAILED;

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_phone_tip)
    TextView mTvPhoneTip;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.bt_ok)
    Button mBtOk;

    /**
     * Made in bindClickEvents and set to null in onDestroy, so the callbacks that use it depend on
     * initData having run first.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set while the countdown runs so that phone edits cannot enable send-code; it is cleared in
     * onFinish.
     */
    private boolean countingDown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPasswordFoundVerificationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .passwordModule(new DetailFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_password_found_verification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(TITLE_STR);
        bindClickEvents();
        // This runs after the watchers are bound, so setting the masked number here fires both
        // update methods and enables send-code.
        initPhoneInput();
    }

    private void initPhoneInput() {
        // In account mode the field shows the session mobile masked and cannot be edited; in input
        // mode the user types a number.
        if (fromPageType == TYPE_ACCOUNT_PHONE) {
            String strPhone = TextDateUtils.maskPhoneNumber(UserSession.getUser().getMobile());
            mEtPhone.setText(strPhone);
            mEtPhone.setEnabled(false);
        } else {
            mEtPhone.setEnabled(true);
        }
    }

    private void bindClickEvents() {

        RxTextView.textChanges(mEtPhone).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {

                updateSendCodeState();
                updateSubmitState();

            }
        });

        RxTextView.textChanges(mEtCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                updateSubmitState();
            }
        });

       // throttleFirst passes one tap and drops any further taps in the next second, so double
       // taps send a single request.
       RxView.clicks(mTvSendCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                String strPhone;
                // In account mode the field holds only a masked number, so the full number is read
                // again from UserSession.
                if (fromPageType == TYPE_ACCOUNT_PHONE) {
                    strPhone = UserSession.getUser().getMobile();
                } else {
                    strPhone = mEtPhone.getText().toString().trim();
                }
                mPresenter.requestSmsCode(strPhone);
            }
        });

       RxView.clicks(mBtOk).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                String strPhone;
                if (fromPageType == TYPE_ACCOUNT_PHONE) {
                    strPhone = UserSession.getUser().getMobile();
                } else {
                    strPhone = mEtPhone.getText().toString().trim();
                }
                // Blank input cannot reach here, because updateSubmitState keeps the button
                // disabled until phone and code are both non-blank after trimming.
                String strCode = mEtCode.getText().toString().trim();
                mPresenter.verifySmsCode(strPhone, strCode);
            }
        });

        // A 59,000 ms countdown that ticks once a second; onTick disables send-code each time and
        // onFinish enables it and clears the flag.
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows whole seconds left minus one; for example, 58,000 ms left gives
                // 58 − 1 = "已发送(57s)".
                mTvSendCode.setText("已发送(" + ((millisUntilFinished / 1000) - 1) + "s)");
                mTvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                countingDown = false;
                mTvSendCode.setText(R.string.send_code_txt);
                mTvSendCode.setEnabled(true);
            }
        };

    }

    @Override
    public void showLoading() {
        // Skipped when mLoadingView is null.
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
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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
     * Any non-blank phone text enables send-code while no countdown runs. The format is not
     * checked here.
     */
    private void updateSendCodeState() {
        String strPhone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(strPhone) || countingDown) {
            mTvSendCode.setEnabled(false);
        } else {
            mTvSendCode.setEnabled(true);
        }
    }

    private void updateSubmitState() {
        String strPhone = mEtPhone.getText().toString().trim();
        String strCode = mEtCode.getText().toString().trim();
        // Both trimmed fields must be non-blank; unlike send-code, the countdown has no effect
        // here.
        if (TextUtils.isEmpty(strPhone) || TextUtils.isEmpty(strCode)) {
            mBtOk.setEnabled(false);
        } else {
            mBtOk.setEnabled(true);
        }

    }

    @Override
    public void onFeedbackResult(String msg, boolean isSucess) {
        // On success the fixed success string is shown and msg is ignored.
        if (isSucess) {
            showMessage(GET_CODE_SUCCESS);
            return;
        }

        // On failure an empty or null msg falls back to the generic failure string.
        if (TextUtils.isEmpty(msg)) {
            showMessage(GET_CODE_FAILD);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void hideKeyboard() {
        // The flag is set before the timer starts, so phone edits made during the countdown leave
        // send-code disabled.
        countingDown = true;
        countDownTimer.start();
    }

    @Override
    public void dismissFeedbackLoading() {
        countDownTimer.cancel();
        // cancel does not call onFinish, so it is called here directly to clear countingDown and
        // restore the button at once.
        countDownTimer.onFinish();
    }

    @Override
    public void onFeedbackError(String msg, boolean isSucess) {
        // Only failures show a message; with isSucess true nothing is shown.
        if (!isSucess) {
            if (TextUtils.isEmpty(msg)) {
                showMessage(CODE_VERTIFY_FAILED);
            } else {
                showMessage(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null if initData never ran; cancelling stops ticks that would otherwise
        // write to views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();

    }
}
