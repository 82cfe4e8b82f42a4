/*
 * Screen for changing the account's phone number: the user enters the current number, a new number
 * and an SMS code, and the activity passes them to a BindMobilePresenter. Text watchers on all
 * three fields call updateButtonState. That method enables Save only when all three fields are
 * non-blank, and enables the send-code button only when both numbers are filled and no countdown
 * is running. Clicking send-code validates both numbers and then asks the presenter to check the
 * new one; the presenter answers through the View2 callbacks, and finishPage starts a 59-second
 * countdown. Saving runs the same validation before asking the presenter to bind the new number.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.di2.DaggerEditPhoneComponent;
import com.brivator.bican.di.module.mine.EditPhoneModule;
import com.brivator.bican.mvp.contract2.AccountContract;
import com.brivator.bican.mvp.presenter3.BindMobilePresenter;

import framework.tools.ClickUtils;
import framework.tools.StringUtils2;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;
import framework.widget.ClearEditText;

/**
 * 修改当前手机登录账号
 */
@Route(path = "/mine/edit_phone")
public class EditPhoneActivity extends BaseActivity<BindMobilePresenter>
        implements AccountContract.View2 {

    /**
     * True from the first countdown tick until onFinish; while it is true, updateButtonState
     * leaves the send-code button alone, so typing cannot re-enable it during the countdown.
     */
    private boolean counting = false;

    @BindView(R.id.phone_tv)
    ClearEditText phoneTv;

    @BindView(R.id.new_phone_tv)
    ClearEditText newPhoneTv;

    @BindView(R.id.code_tv)
    ClearEditText codeTv;

    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;

    @BindView(R.id.save_btn)
    Button saveBtn;

    //计时器
    private CountDownTimer countDownTimer;
    @BindString(R.string.phone_label)
    String titleStr;

    /**
     * Injects mPresenter through a Dagger component whose module receives this activity as the
     * view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditPhoneComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new EditPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);


        // Each field gets its own watcher instance, and every watcher just re-runs
        // updateButtonState after any edit.
        phoneTv.addTextChangedListener(new EditPhoneTextWatcher());
        newPhoneTv.addTextChangedListener(new EditPhoneTextWatcher());
        codeTv.addTextChangedListener(new EditPhoneTextWatcher());
        //倒计时结束后可重新发送
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {

            // Fires about once a second over 59 s. The label shows whole seconds left minus one:
            // 58,400 ms remaining gives 58 - 1 = 57, shown as 已发送(57s).
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeBtn.setText("已发送(" + (millisUntilFinished / 1000 - 1) + "s)");
                counting = true;
                sendCodeBtn.setEnabled(false);
            }

            /**
             * Callback fired when the time is up.
             * 倒计时结束
             */
            public void onFinish() {
                // Restores the default label and clears counting so later edits may again drive
                // the button; the re-enable here happens regardless of what the fields hold.
                sendCodeBtn.setText(R.string.send_code_txt);
                counting = false;
                sendCodeBtn.setEnabled(true);
            }
        };
    }


    /**
     * 更新按钮状态
     */
    private void updateButtonState() {
        // Reads the raw, untrimmed text, while the click handlers trim before validating.
        String phone = phoneTv.getText().toString();
        String smsCode = codeTv.getText().toString();
        String newPhone = newPhoneTv.getText().toString();
        boolean saveEnable = !TextDateUtils.isBlank(phone) && !TextDateUtils.isBlank(smsCode) && !TextDateUtils.isBlank(newPhone);
        saveBtn.setEnabled(saveEnable);
        if (!counting) {
            // Sending a code needs both the old and the new number; the SMS code field plays no
            // part here.
            sendCodeBtn.setEnabled(!(TextDateUtils.isBlank(phone) || TextDateUtils.isBlank(newPhone)));
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.showUpload();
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
     * Puts the given string into the current-number field rather than showing it as a message.
     */
    @Override
    public void showError(String phone) {
        phoneTv.setText(phone);
    }

    @Override
    public void displayProgress() {
        ToastUtils.showBottomToast(this,
                getResources().getString(R.string.phone_invalid), 0);
    }

    /**
     * The message argument is not used; the toast always shows the get_code_success string.
     */
    @Override
    public void displayWarning(String message) {
        ToastUtils.showBottomToast(this,
                getResources().getString(R.string.get_code_success), 0);
    }

    /**
     * The message argument is not used; the toast always shows the get_code_failed string.
     */
    @Override
    public void showHint(String message) {
        ToastUtils.showBottomToast(this,
                getResources().getString(R.string.get_code_failed), 0);
    }

    /**
     * Shows a fixed toast saying the phone number is already registered.
     */
    @Override
    public void dismissProgress() {
        ToastUtils.showBottomToast(this, "手机号码已经注册", 0);
    }

    /**
     * This screen answers the presenter's finishPage callback by starting the resend countdown;
     * the activity stays open.
     */
    @Override
    public void finishPage() {
        countDownTimer.start();
    }

    /**
     * Both branches show the message; only when fail is true does the activity also close.
     */
    @Override
    public void showBindResult(boolean fail, String message) {
        if (fail) {
            ToastUtils.showBottomToast(this, message, 0);
            killMyself();
        } else {
            ToastUtils.showBottomToast(this, message, 0);
        }
    }

    @OnClick(R.id.send_code_btn)
    void onClickCodeBtn(View view) {
        // The handler goes on only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            String phone = newPhoneTv.getText().toString().trim(); //获取新号码
            String oldNum = phoneTv.getText().toString().trim();
            // validatePhones returns true when a check failed, after it has already shown a toast,
            // so the presenter is called only when every check passes.
            if (!validatePhones(phone, oldNum)) {
                // Only the new number goes to the presenter's registration check; its outcome
                // comes back through the View2 callbacks above.
                mPresenter.checkMobileRegistered(phone);
            }
        }
    }

    /**
     * Runs four checks in order and stops at the first failure: the old number's format, the
     * presenter confirming the old number is the current account number, the new number's format,
     * and new differing from old. For example, identical valid numbers pass the first three checks
     * and fail the fourth. Returns true on failure and false when all checks pass.
     */
    private boolean validatePhones(String phone, String oldNum) {
        if (!StringUtils2.isMobile(oldNum)) {
            ToastUtils.showBottomToast(this, "当前手机号码不合法", 0);
            return true;
        } else if (!mPresenter.isCurrentMobile(oldNum)) {
            ToastUtils.showBottomToast(this, "当前手机号码不正确", 0);
            return true;
        } else if (!StringUtils2.isMobile(phone)) {
            ToastUtils.showBottomToast(this, "新手机号码不合法", 0);
            return true;
        } else if (oldNum.equals(phone)) {
            ToastUtils.showBottomToast(this, "新号码不能和旧号码一样", 0);
            return true;
        }
        return false;
    }


    @OnClick(R.id.save_btn)
    void onClickSave(View view) {
        if (ClickUtils.isFastClick()) {
            String phone = newPhoneTv.getText().toString().trim();
            String oldPhoneNum = phoneTv.getText().toString().trim();
            String smsCode = codeTv.getText().toString().trim();
            // Uses the same validation as send-code; the SMS code is only trimmed, since Save is
            // enabled only when it is non-blank.
            if (!validatePhones(phone, oldPhoneNum)) {
                mPresenter.bindMobile(oldPhoneNum, phone, smsCode);
            }
        }

    }


    /**
     * One class serves all three fields; only afterTextChanged does any work.
     */
    class EditPhoneTextWatcher implements TextWatcher {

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
        // Cancelling stops further ticks from updating the button after the activity is destroyed;
        // the null check makes a repeated call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
