/*
 * Edits the user's first name and last name, plus a qualification number when the type is 2, with
 * a save button in the title bar. initData shows the button grey and disabled and asks the
 * presenter to load user info. showStep then sets filters, watchers and qualification visibility,
 * and three field callbacks fill the form. Every edit runs updateSaveButton, which checks both
 * names and asks the presenter whether anything changed. save sends the trimmed values with the
 * stored type, and showSubmitResult closes the screen on success.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.di2.DaggerPersonInfoComponent;
import com.brivator.bican.di.factory.OrderModule;
import com.brivator.bican.mvp.contract2.FeedbackContract;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter3;

import framework.filter.RegexInputFilter;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.StringUtils;
import framework.widget.ClearEditText;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/mine/person_info")
public class PersonInfoActivity extends BaseActivity<UserInfoPresenter3> implements FeedbackContract.View2 {


    @BindView(R.id.first_name_tv)
    ClearEditText firstNameTv;
    @BindView(R.id.last_name_tv)
    ClearEditText lastNameTv;
    @BindView(R.id.qualification_tv)
    ClearEditText qualificationTv;
    @BindView(R.id.qualification_container)
    View qualificationContainer;

    @BindView(R.id.right_btn)
    View rightBtn;
    @BindView(R.id.tv_right)
    TextView rightTv;

    @BindString(R.string.person_label)
    String titleStr;
    @BindString(R.string.save_txt)
    String saveStr;
    @BindColor(R.color.color_7d7d7d)
    int disableColor;
    @BindColor(R.color.color_ffd200)
    int rightTextColor;
    /**
     * Holds 0 until showStep stores the presenter-provided type; save sends it with every update.
     */
    private int type;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonInfoComponent
                .builder()
                .setAppComponent(appComponent)
                .setViewModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(titleStr);
        // The button starts visible but grey and disabled; only updateSaveButton turns it on.
        rightBtn.setVisibility(View.VISIBLE);
        rightTv.setTextColor(disableColor);
        rightTv.setText(saveStr);
        rightBtn.setEnabled(false);

        mPresenter.loadUserInfo();
    }

    @OnClick({R.id.right_btn})
    void save(View view) {
        if (ClickUtils.isFastClick()) {
            String firstName = firstNameTv.getText().toString().trim();
            String lastName = lastNameTv.getText().toString().trim();
            String qualification = qualificationTv.getText().toString().trim();
            mPresenter.updateUserInfo(firstName, lastName, qualification, type);
        }
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so each loading call is guarded; showing uses the upload
        // variant.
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


    /**
     * Only afterTextChanged reacts, so the button state is recomputed once per edit; showStep
     * attaches this watcher.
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
            updateSaveButton();
        }
    };

    /**
     * The button is enabled only when both trimmed names are non-blank and the presenter reports a
     * change. The non-short-circuit & means isUserInfoChanged is still called when a name is
     * blank. Example: first name "  " and last name "Li" make the left side false, so the button
     * goes grey and disabled whatever the presenter returns.
     */
    private void updateSaveButton() {
        String firstName = firstNameTv.getText().toString().trim();
        String lastName = lastNameTv.getText().toString().trim();
        String qualification = qualificationTv.getText().toString().trim();
        boolean changed = (!StringUtils.isBlank(firstName) && !StringUtils.isBlank(lastName))
                & mPresenter.isUserInfoChanged(firstName, lastName, qualification);
        rightTv.setTextColor(changed ? rightTextColor : disableColor);
        rightBtn.setEnabled(changed);
    }

    @Override
    public void showStep(int type) {
        qualificationContainer.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        firstNameTv.addTextChangedListener(textWatcher);
        lastNameTv.addTextChangedListener(textWatcher);
        // setFilters replaces the field's whole filter array, including any length limit set in
        // the layout.
        firstNameTv.setFilters(new InputFilter[]{new RegexInputFilter("[^a-zA-Z\u4e00-\u9fa5_]"),new InputFilter.LengthFilter(11) });
        lastNameTv.setFilters(new InputFilter[]{new RegexInputFilter("[^a-zA-Z\u4e00-\u9fa5_]"),new InputFilter.LengthFilter(11) });
        if (type == 2) {
            qualificationTv.addTextChangedListener(textWatcher);
            qualificationTv.setFilters(new InputFilter[]{new RegexInputFilter("[^0-9]"), new InputFilter.LengthFilter(17)});
        }
        this.type = type;
    }

    @Override
    public void showError(String s) {
        firstNameTv.setText(s);
    }

    @Override
    public void displayWarning(String result) {
        lastNameTv.setText(result);
    }

    @Override
    public void showFieldHint(String contact) {
        qualificationTv.setText(contact);
    }

    @Override
    public void showSubmitResult(boolean success, String ret) {
        if (success) {
            ToastUtils.showBottomToast(this, ret, 0);
            killMyself();
        } else {
            ToastUtils.showBottomToast(this, ret, 0);
        }
    }

    @Override
    public void resetForm() {
        showMessage("请输入17位教师资格证书编号");
    }
}
