/*
 * Screen where the user enters a new password twice after verification. Both fields enable the
 * reset button only when each holds non-blank text. A tap sends phone and both trimmed entries to
 * the injected LoginPresenter. The presenter replies through the ReportView methods, which show
 * the result, mark field errors, and on success close this screen and
 * PasswordFoundVerificationActivity.
 */
package com.brivator.bican.mvp.ui.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.App;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.component.passwordfound.DaggerPasswordFoundResetComponent;
import com.brivator.bican.di.detail2.DetailModule;
import com.brivator.bican.mvp.contract.feedback.ReportContract;
import com.brivator.bican.mvp.presenter.account.LoginPresenter;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 找回密码，重置密码界面
 *
 */
@Route(path = "/account/resetpass")
public class PasswordFoundResetActivity extends BaseActivity<LoginPresenter> implements ReportContract.ReportView {
	/**
	 * Extra key shared with the autowired injector, which reads it into phone.
	 */
	public static final String PASS_PHONE = "pass_phone";


	@BindView(R.id.et_pass)
	EditText mEtPass;
	@BindView(R.id.tv_new_pass_tip)
	TextView mTvNewPassTip;
	@BindView(R.id.et_pass_again)
	EditText mEtPassAgain;
	@BindView(R.id.bt_reset)
	Button mBtReset;
	@BindView(R.id.tv_pass_again_tip)
	TextView mTvPassAgainTip;

	@BindString(R.string.reset_pass)
	String TITLE_STR;
	@BindString(R.string.reset_pass_success)
	String RESET_SUCCESS;
	@BindString(R.string.reset_pass_failed)
	String RESET_FAILED;

	/**
	 * Null when the starting intent has no pass_phone extra, and sent to the presenter as it is.
	 */
	@Autowired(name = PASS_PHONE)
	String phone;

	@Override
	public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
		DaggerPasswordFoundResetComponent.builder()
				.appComponent(appComponent)
				.detailModule(new DetailModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_password_found_reset;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(TITLE_STR);
		bindInputs();
	}

	private void bindInputs() {
		// RxBinding's textChanges emits the current text as soon as it is subscribed, so the
		// button state is set right away as well as on every edit.
		RxTextView.textChanges(mEtPass)
				.subscribe(new Consumer<CharSequence>() {
					@Override
					public void accept(CharSequence charSequence) throws Exception {
						updateResetButton();
					}
				});
		RxTextView.textChanges(mEtPassAgain)
				.subscribe(new Consumer<CharSequence>() {
					@Override
					public void accept(CharSequence charSequence) throws Exception {
						updateResetButton();
					}
				});

		// Taps within one second of an accepted tap are dropped.
		RxView.clicks(mBtReset)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(new Consumer<Object>() {

					@Override
					public void accept(Object o) throws Exception {
						String password = mEtPass.getText().toString().trim();
						String repassword = mEtPassAgain.getText().toString().trim();
						// Both values are trimmed, matching the check in updateResetButton.
						mPresenter.login(phone, password, repassword);
					}
				});
	}

	/**
	 * 更新重置按钮
	 */
	private void updateResetButton() {
		String password = mEtPass.getText().toString()
				.trim();
		String repassword = mEtPassAgain.getText().toString()
				.trim();
		// Whitespace-only input counts as empty, so the button stays disabled until both fields
		// hold real characters.
		if (!TextUtils.isEmpty(password)
				&& !TextUtils.isEmpty(repassword)) {
			mBtReset
					.setEnabled(true);
		} else {
			mBtReset
					.setEnabled(false);
		}
	}

	@Override
	public void showLoading() {
		// Skipped when mLoadingView is null.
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
		com.jess.arms.utils.ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}


	@Override
	public void onReportResult(String error, boolean success) {
		if (success) {
			// 成功后结束输入密码页面和前面的验证码页面
			showMessage(RESET_SUCCESS);
			killMyself();
			// By this point the screen has already finished. Any exception from the cast or the
			// lookup is swallowed, so failing to close the verification screen has no visible
			// effect.
			try {
				((App) getApplication())
						.getAppComponent()
						.appManager()
						.killActivity(PasswordFoundVerificationActivity.class);
			} catch (Exception e) {

			}
		} else {
			// A non-empty error from the presenter is shown in place of the default failure
			// string.
			showMessage(!TextUtils.isEmpty(error) ?
					error : RESET_FAILED);
		}
	}

	@Override
	public void setReportEnabled(boolean valid) {
		// false shows the tip under the first password field and gives that field the error
		// background. true hides the tip and restores the normal background.
		if (valid) {
			mTvNewPassTip.setVisibility(View.INVISIBLE);
			mEtPass.setBackgroundResource(R.drawable.shape_register_editext);
		} else {
			mTvNewPassTip.setVisibility(View.VISIBLE);
			mEtPass.setBackgroundResource(R.drawable.shape_register_error_editext);
		}
	}

	@Override
	public void setReportLoading(boolean loading) {
		// Applies the same tip-and-background switch to the second field: true hides its tip,
		// false shows it with the error background.
		if (loading) {
			mTvPassAgainTip.setVisibility(View.INVISIBLE);
			mEtPassAgain.setBackgroundResource(R.drawable.shape_register_editext);
		} else {
			mTvPassAgainTip.setVisibility(View.VISIBLE);
			mEtPassAgain.setBackgroundResource(R.drawable.shape_register_error_editext);
		}
	}
}
