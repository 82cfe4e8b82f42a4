/*
 * Shared base for screens where the user picks an area, a school and a class before joining. It
 * holds the three choice text views, the join button and the three dialog fields, and leaves
 * creating the dialogs to subclasses. The join button starts disabled, and updateJoinButton
 * enables it only when all three texts are non-blank, so subclasses call it after every pick.
 * onDestroy releases any dialog a subclass created.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.brivator.bican.R;

import framework.dialog.AreaSelectDialog;
import framework.dialog.ClassSelectDialog;
import framework.dialog.SchoolSelectDialog;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

public abstract class BaseClassSelectActivity<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseActivity<P>
        implements com.jess.arms.mvp.IView {
    @BindView(R.id.tv_right)
    TextView rightTv;

    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.right_btn)
    View rightBtn;

    @BindString(R.string.join_class_btn)
    String joinClassStr;

    protected AreaSelectDialog areaDialog;
    protected SchoolSelectDialog schoolDialog;
    protected ClassSelectDialog classDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        rightTv.setText(joinClassStr);
        // The button stays off until updateJoinButton sees all three choices filled.
        rightBtn.setEnabled(false);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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

    protected void updateJoinButton() {
        String area = areaTv.getText().toString().trim();
        String school = schoolTv.getText().toString().trim();
        String aClass = classTv.getText().toString().trim();
        // Example: area and school are set but the class text is blank, so the button stays
        // disabled.
        boolean enabled = !(TextDateUtils.isBlank(area) || TextDateUtils.isBlank(school)
                || TextDateUtils.isBlank(aClass));
        rightBtn.setEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog is released and nulled only if a subclass actually created it.
        if (areaDialog != null) {
            areaDialog.release();
            areaDialog = null;
        }
        if (classDialog != null) {
            classDialog.release();
            classDialog = null;
        }
        if (schoolDialog != null) {
            schoolDialog.release();
            schoolDialog = null;
        }
    }

    /**
     * Only the text is cleared here. Subclasses that also track ids override this to reset them.
     */
    protected void clearSchool() {
        schoolTv.setText("");
    }

    protected void clearClass() {
        classTv.setText("");
    }
}
