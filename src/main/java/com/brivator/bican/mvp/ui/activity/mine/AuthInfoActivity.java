/*
 * Collects a first name, a last name, a pen name and, for role type 2, a qualification number,
 * then submits them through the presenter's login call. Edits to the name fields call
 * updateSubmitState, which enables the next button only when all three names are non-blank and
 * agreed is set. Pen-name edits instead go to checkExists, and the presenter feeds agreed back
 * through showSaveResult or finishPage. After submission, showCheckResult either closes this
 * screen and the role-selection and login screens and then opens class selection, or it shows the
 * rejection reason.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di2.AuthInfoComponentImpl;
import com.brivator.bican.di.module.mine.AuthInfoModule;
import com.brivator.bican.mvp.contract2.UserInfoContract;
import com.brivator.bican.mvp.presenter3.LoginPresenter2;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;

import framework.filter.RegexInputFilter;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;
import framework.widget.ClearEditText;

import common.log.Logger;

@Route(path = "/mine/auth_info")
public class AuthInfoActivity extends BaseActivity<LoginPresenter2> implements UserInfoContract.View2 {

    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.first_name_tv)
    ClearEditText firstNameTv;
    @BindView(R.id.last_name_tv)
    ClearEditText lastNameTv;
    @BindView(R.id.qualification_container)
    View qualificationContainer;
    @BindView(R.id.qualification_tv)
    ClearEditText qualificationTv;
    @BindView(R.id.pen_name_tv)
    ClearEditText penNameTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.pen_name_tip_tv)
    TextView penNameTipTv;
    @BindString(R.string.edit_personal_info_title)
    String titleStr;

    /**
     * Starts false and is set only in showSaveResult and finishPage, so the next button stays
     * disabled until one of those runs.
     */
    private boolean agreed;

    /**
     * Filled from the roleType extra, and 0 when the extra is absent. Only the value 2 turns on
     * the qualification field and its length check.
     */
    @Autowired
    int roleType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AuthInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new AuthInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_auth_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        // role type 2 also has to enter a teacher qualification number
        if (roleType == 2) {
            tipTv.setVisibility(View.VISIBLE);
            qualificationContainer.setVisibility(View.VISIBLE);

            qualificationTv.addTextChangedListener(textWatcher);
            // The cap of 17 matches the exact length onClickNext demands, so only a partial,
            // non-empty entry can fail that check.
            qualificationTv.setFilters(new InputFilter[]{new RegexInputFilter("[^0-9]"),
                    new InputFilter.LengthFilter(17)});
        }
        // First and last names share textWatcher, the same pattern and an 11-character cap. The
        // pattern is a negated class over ASCII letters, the CJK ideograph range and underscore.
        firstNameTv.addTextChangedListener(textWatcher);
        firstNameTv.setFilters(new InputFilter[]{new RegexInputFilter("[^a-zA-Z\u4e00-\u9fa5_]"),
                new InputFilter.LengthFilter(11)});
        lastNameTv.addTextChangedListener(textWatcher);
        lastNameTv.setFilters(new InputFilter[]{new RegexInputFilter("[^a-zA-Z\u4e00-\u9fa5_]"),
                new InputFilter.LengthFilter(11)});
        // The pen name uses its own watcher instead of textWatcher. Each edit, including clearing
        // the field, sends the trimmed text to checkExists, and the button state is only
        // recomputed when showSaveResult or finishPage runs.
        penNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.debug("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.checkExists(s.toString().trim());
                Logger.debug("afterTextChanged");
            }
        });

        // Pen names allow digits and a set of punctuation on top of the name characters, with the
        // same 11-character cap.
        penNameTv.setFilters(new InputFilter[]{new RegexInputFilter("[^a-zA-Z\u4e00-\u9fa50-9_!@$%^&*()-+=,.;'/?]"),
                new InputFilter.LengthFilter(11)});
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            // This screen uses the upload-style loading indicator.
            mLoadingView.showUpload();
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

    @OnClick({R.id.next_btn})
    void onClickNext(View view) {
        // Submission goes ahead only when ClickUtils.canClick() allows it. Otherwise the click is
        // silently dropped.
        if (ClickUtils.canClick()) {
            String firstName = firstNameTv.getText().toString().trim();
            String lastName = lastNameTv.getText().toString().trim();
            String penName = penNameTv.getText().toString().trim();
            // The qualification is read for every role. Outside role 2 it is sent to login without
            // any check.
            String qualification = qualificationTv.getText().toString().trim();

            if (roleType == 2) {
                // An empty qualification is allowed, and a non-empty one must be exactly 17
                // characters long. For example, 16 digits shows the toast and returns without
                // calling login.
                if (!TextUtils.isEmpty(qualification) && qualification.length() != 17) {
                    ToastUtils.showBottomToast(AuthInfoActivity.this, "教师资格证书格式不正确", 0);
                    return;
                }
            }

            mPresenter.login(roleType, firstName, lastName, qualification, penName);
        }
    }

    /**
     * Shared by the first name, last name and, for role 2 only, the qualification field. Only
     * afterTextChanged does any work.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    };

    private void updateSubmitState() {
        String firstName = firstNameTv.getText().toString().trim();
        String lastName = lastNameTv.getText().toString().trim();
        String penName = penNameTv.getText().toString().trim();

        boolean nextBtnState;

        // The qualification plays no part here. For example, all three names filled while agreed
        // is still false leaves the button disabled.
        nextBtnState = !TextDateUtils.isBlank(firstName)
                && !TextDateUtils.isBlank(lastName)
                && !TextDateUtils.isBlank(penName)
                && agreed;

        nextBtn. setEnabled(nextBtnState);

        try {
            // The tip shows when a pen name is typed but agreed is false, and it is GONE
            // otherwise. The RxView consumer's accept declares a checked exception, hence the
            // catch.
            boolean penTipTip = !agreed && !TextDateUtils.isBlank(penName);
            RxView.visibility(penNameTipTv).accept(penTipTip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSaveResult(boolean exists) {
        // Stores the presenter's boolean as agreed, then recomputes both the button and the tip.
        agreed = exists;
        updateSubmitState();
    }

    @Override
    public void finishPage() {
        // Forces agreed to true whatever the last checkExists answer was.
        agreed = true;
        updateSubmitState();
    }

    @Override
    public void showCheckResult(boolean useable, String reason) {
        if (useable) {
            // On success this screen finishes first, then the role-selection and login screens are
            // closed. Any failure there, such as getApplication() not being an App, is swallowed,
            // so navigation still happens.
            killMyself();
            try {
                AppManager appManager = ((com.jess.arms.base.App) getApplication()).getAppComponent().appManager();
                appManager.killActivity(SelectRoleActivity.class);
                appManager.killActivity(PLoginActivityActivity.class);
            } catch (Exception e) {
                // ignore exception
            }
            // Class selection opens with the same roleType this screen was launched with.
            AppRouter.openSelectClass(roleType);
        } else {
            // On failure the screen stays open and the presenter's reason is shown as a toast.
            ToastUtils.showBottomToast(this, reason, 0);
        }
    }
}
