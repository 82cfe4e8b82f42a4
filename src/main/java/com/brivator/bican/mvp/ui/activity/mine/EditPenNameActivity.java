/*
 * Lets the user change their pen name. Save is enabled only for a non-blank name that differs from
 * the current one and that the presenter has reported as available. Each edit re-checks the save
 * button at once and, for non-blank text, asks the presenter for an availability check. The answer
 * arrives later through showFollowState, which re-checks again. The current name arrives through
 * showError, and the save result arrives through showFollowResult, which closes the screen on
 * success.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.brivator.bican.R;
import com.brivator.bican.di2.DaggerEditPenNameComponent;
import com.brivator.bican.di.module.mine.EditPenNameModule;
import com.brivator.bican.mvp.contract2.AccountSecurityContract;
import com.brivator.bican.mvp.presenter3.NicknamePresenter;

import framework.filter.RegexInputFilter;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;
import framework.widget.ClearEditText;

/**
 * @类描述：修改笔名
 */
@Route(path = "/mine/edit_pen_name")
public class EditPenNameActivity extends com.jess.arms.base.BaseActivity<NicknamePresenter>
        implements AccountSecurityContract.View2 {

    @BindView(R.id.pen_name_edit) ClearEditText penNameEdit;
    @BindView(R.id.pen_name_tip_tv) TextView penNameTipTv;
    @BindView(R.id.right_btn) View rightBtn;
    @BindView(R.id.tv_right) TextView tvRight;

    @BindColor(R.color.color_ffd200) int rightTextColor;
    @BindColor(R.color.color_7d7d7d) int rightTextColor1;
    @BindString(R.string.pen_name_label1) String titleStr;

    /**
     * Holds the last availability answer from the presenter. It starts false, so save stays
     * disabled until a check succeeds.
     */
    private boolean nameAvailable;
    /**
     * The name loaded at start. Saving a name equal to it is blocked.
     */
    private String originalName;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerEditPenNameComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new EditPenNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_edit_pen_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        rightBtn.setVisibility(View.VISIBLE);
        tvRight.setTextColor(rightTextColor);
        // Save stays disabled until updateSaveState finds a name that is non-blank, changed and
        // available.
        rightBtn.setEnabled(false);

        // Input passes a regex filter and is capped at 11 characters. LengthFilter truncates
        // longer input or pastes.
        penNameEdit.setFilters(new InputFilter[] {
                        new RegexInputFilter("[^a-zA-Z\u4e00-\u9fa50-9_!@$%^&*()-+=,.;'/?]"),
                        new InputFilter.LengthFilter(11)});

        // This watcher runs before the one below, so it uses the availability of the earlier text.
        // The check requested next updates that value when its answer arrives.
        penNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updateSaveState();
            }
        });
        penNameEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text sends no check, so nameAvailable keeps its earlier
                // value.
                if (!TextDateUtils.isBlank(s.toString().trim())) {
                    mPresenter.checkNicknameAvailable(s.toString().trim());
                }
            }
        });
        mPresenter.showNickname();
    }

    private void updateSaveState() {
        String nicknameContent = penNameEdit.getText().toString().trim();
        boolean passed = !TextDateUtils.isBlank(nicknameContent);
        // Example: with originalName "abc", the typed text "abc " trims to "abc", so save stays
        // off even when the name is available.
        boolean enabled = passed
                && !nicknameContent.equals(originalName)
                && nameAvailable;

        rightBtn.setEnabled(enabled);
        tvRight.setTextColor(enabled ? rightTextColor : rightTextColor1);

        try {
            // the tip is shown only for a non-blank name that is not available
            com.jakewharton.rxbinding2.view.RxView.visibility(penNameTipTv).accept(!nameAvailable && passed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void finishPage() {
        // Marks the name as available and re-checks the save button and tip.
        nameAvailable = true;
        updateSaveState();
    }

    @Override
    public void showFollowState(boolean success) {
        // Stores the availability answer and refreshes the button and tip.
        nameAvailable = success;
        updateSaveState();
    }

    @Override
    public void showError(String message) {
        // Treats the message as the current pen name. originalName is set before the text so that,
        // when both watchers fire, the text equals it and save stays disabled.
        originalName = message;
        penNameEdit.setText(message);
    }

    @Override
    public void showFollowResult(boolean success, String msg) {
        // The message is shown either way. Only success closes the screen.
        if (success) {
            ToastUtils.showBottomToast(this, msg, 0);
            killMyself();
        } else {
            ToastUtils.showBottomToast(this, msg, 0);
        }
    }

    @OnClick(R.id.right_btn)
    void save(View v) {
        // Returns early when ClickUtils.canClick() reports false. This is a second guard on top of
        // the debounced listener.
        if (!ClickUtils.canClick()) return;
        String newPenName = penNameEdit.getText().toString().trim();
        mPresenter.updateNickname(newPenName);
    }
}
