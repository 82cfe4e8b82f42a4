/*
 * Shows whether the student is bound to a class and lets them quit it or move to another one.
 * initData and every onResume ask the presenter to check the binding. The presenter answers
 * through showClassInfo or showWithoutClass, and each one shows one of two containers and sets the
 * right-hand label. Quitting runs only after a confirm dialog, and the right button routes to the
 * change-class screen. After a successful change, onClassChangeSuccess checks the binding again
 * and posts an EventBus notice.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.classmanage.DaggerSClassInfoComponent;
import com.brivator.bican.di.feature.EditModule;
import com.brivator.bican.mvp.user.ProfileContract;
import com.brivator.bican.mvp.presenter2.ClassBindPresenter;

import framework.dialog.CommonDialogs;
import framework.tools.ClickUtils;
import framework.toast.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/class/s_class_info")
public class SClassInfoActivity extends com.jess.arms.base.BaseActivity<ClassBindPresenter> implements ProfileContract.View2 {

    /**
     * Its text follows the binding state: changeClassStr while a class is shown, joinClassStr
     * while none is.
     */
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindString(R.string.change_class_btn)
    String changeClassStr;
    @BindString(R.string.join_class_btn)
    String joinClassStr;
    @BindString(R.string.class_label)
    String titleStr;

    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.school_tv)
    TextView mSchoolTv;
    @BindView(R.id.without_class_container)
    View withoutClassContainer;
    @BindView(R.id.class_container)
    View classContainer;

    /**
     * The component is built with EditModule(this), so the presenter gets this activity as its
     * view, and inject fills mPresenter, which initData and onResume call.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSClassInfoComponent
                .builder()
                .initialize(appComponent)
                .editModule(new EditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle instanceState) {
        return R.layout.activity_sclass_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        // The first binding check, which decides which container is visible.
        mPresenter.checkClassBinding();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking again on each resume lets the screen pick up a change made on the screen that
        // changeClass opens, once the user comes back here.
        mPresenter.checkClassBinding();
    }

    @Override
    public void showLoading() {
        // Uses the upload style of the loading view; the null check skips it when no loading view
        // is set.
        if(mLoadingView != null) {
            mLoadingView.showUpload();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before any toast is built.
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

    @OnClick(R.id.quit_class_btn)
    void quitClass(View v) {
        // checkClick gates rapid repeat taps; the quit request itself runs only from the dialog's
        // confirm callback.
        if (ClickUtils.checkClick()) {
            CommonDialogs.showTipDialogDefault(this, getString(R.string.confirm_quit_class_tip), "",
                    view -> mPresenter.quitClass());
        }
    }

    @OnClick(R.id.right_btn)
    void changeClass(View v) {
        if (ClickUtils.checkClick()) {
            // The same route serves both change and join, since the right button keeps this
            // handler whatever its label says.
            AppRouter.openStudentChangeClass(false);
        }
    }

    /**
     * Fills the school and class text, then shows the class container and hides the empty one.
     */
    @Override
    public void showClassInfo(String schoolName, String className) {
        mSchoolTv.setText(schoolName);
        classTv.setText(className);
        rightTv.setText(changeClassStr);
        classContainer.setVisibility(View.VISIBLE);
        withoutClassContainer.setVisibility(View.GONE);
    }

    /**
     * The school and class text views keep their old values; they are only hidden with their
     * container.
     */
    @Override
    public void showWithoutClass() {
        classContainer.setVisibility(View.GONE);
        withoutClassContainer.setVisibility(View.VISIBLE);
        rightTv.setText(joinClassStr);
    }

    /**
     * Shows the presenter's message, checks the binding again so the screen shows the new class,
     * and posts an empty string under its tag for any subscriber.
     */
    @Override
    public void onClassChangeSuccess(String s) {
        ToastUtils.showBottomToast(this, s, Toast.LENGTH_SHORT);
        mPresenter.checkClassBinding();
        EventBus.getDefault().post("", "notice_task_s_class_changed");
    }

    @Override
    public void showError(String message) {
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views, strings and click handlers of this activity after the
        // superclass onCreate has run.
        ButterKnife.bind(this);
    }
}
