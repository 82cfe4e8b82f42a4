/*
 * Feedback form reached through the ARouter path /setting/feedBack. ARouter fills type and
 * feedMemberId from the launch intent, Dagger supplies a FeedbackSubmitPresenter, and initData
 * styles the status bar and sets the title. Pressing commit validates the description and phone
 * number; if they pass, it hands both to the presenter's submitFeedback together with type and
 * feedMemberId. onSettingSaved, the SettingSaveView callback, reports the outcome as a toast.
 */
package com.brivator.bican.mvp.ui.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.mine.setting.DaggerFeedBackComponent;
import com.brivator.bican.di.module.group1.ListModule;
import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;
import com.brivator.bican.mvp.presenter.feedback.FeedbackSubmitPresenter;

import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.StatusBarUtils;
import framework.tools.StringUtils2;
import framework.widget.ClearEditText;

/**
 * <p>Title: FeedBackActivity</p>
 * <p>Description: 反馈意见</p>
 */
@Route(path = "/setting/feedBack")
public class FeedBackActivity extends BaseActivity<FeedbackSubmitPresenter> implements SettingSaveContract.SettingSaveView {

    @BindView(R.id.etDescribe)
    ClearEditText etDescribe;
    @BindView(R.id.etYourNumber)
    ClearEditText etYourNumber;

    @BindString(R.string.feedback_label)
    String titleStr;

    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    @Autowired(name = "feedMemberId")
    int feedMemberId;// 被反馈者id

    /**
     * Injected by ARouter from the type extra, 0 when absent, and passed to submitFeedback
     * unchanged.
     */
    @Autowired(name = "type")
    int type;
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The component is built from AppComponent and a ListModule holding this activity, then
        // injects this activity.
        DaggerFeedBackComponent
                .builder()
                .setAppComponent(appComponent)
                .setFeedBackModule(new ListModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarStyle(this);
        StatusBarUtils.applyStatusBarTextStyle(this);
        this.setTitle(titleStr);
    }

    @Override
    public void showLoading() {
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
        ToastUtils.showBottomToast(this,message,0);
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

    @OnClick(R.id.btnCommit)
    public void onViewClicked() {
        // ClickUtils.isClickAllowed gates the whole handler, so a click it rejects does nothing,
        // not even a validation message.
        if (ClickUtils.isClickAllowed()){
            // Checks run in order: empty description, empty number, then number format. The first
            // failure shows its message and stops, so a blank description with a bad number
            // reports only the description.
            if (etDescribe.getText().toString().trim().isEmpty()){
                showMessage(getString(R.string._input_anwser_describe));
                return;
            }
            // Whitespace-only input counts as empty, because both fields are trimmed before every
            // check and before submission.
            if (etYourNumber.getText().toString().trim().isEmpty()){
                showMessage(getString(R.string._input_your_number));
                return;
            }
            if (!StringUtils2.isMobile(etYourNumber.getText().toString().trim())){
                showMessage(getString(R.string._input_correct_number));
                return;
            }
            // Arguments are the trimmed number first, then the trimmed description, then type and
            // feedMemberId; the fields are read again here rather than cached.
            mPresenter.submitFeedback(etYourNumber.getText().toString().trim(), etDescribe.getText().toString().trim(), type,feedMemberId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void onSettingSaved(boolean success, String error) {
        // On success a fixed text is shown and the screen stays open. On failure a null or empty
        // error falls back to a fixed failure text.
        if (success){
            showMessage("提交成功");
        }else {
            showMessage(TextUtils.isEmpty(error)?"提交失败":error);
        }
    }
}
