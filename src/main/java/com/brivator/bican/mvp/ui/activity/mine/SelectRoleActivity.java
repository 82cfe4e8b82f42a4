/*
 * Screen where the user chooses teacher or student. Each button, when ClickUtils.canClick() allows
 * it, opens the auth info route with role code 2 for teacher or 1 for student. Pressing back runs
 * the normal back action and then clears the stored user session. The loading hooks do nothing,
 * while messages and launches are passed on to toasts and ArmsUtils.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di2.DaggerSelectRoleComponent;
import com.brivator.bican.di.factory.ReviewModule;
import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.presenter3.SettingsPresenter;

import framework.tools.ClickUtils;
import framework.toast.ToastUtils;

@Route(path = "/mine/select_role")
public class SelectRoleActivity extends com.jess.arms.base.BaseActivity<SettingsPresenter> implements SettingsContract.View {

  /**
   * Empty by default, so initData sets an empty toolbar title.
   */
  String title = "";

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerSelectRoleComponent
        .builder()
        .setAppComponent(appComponent).setModule(new ReviewModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_select_role;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle(title);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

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

  /**
   * Role codes are passed as plain ints: 2 for teacher here, 1 for student below.
   */
  @OnClick(R.id.teacher_btn)
  void onSelectTeacher(View view) {
    if(ClickUtils.canClick()) {
      AppRouter.openAuthInfo(2);
    }
  }

  @OnClick(R.id.student_btn)
  void onSelectStudent(View view) {
    if(ClickUtils.canClick()) {
      AppRouter.openAuthInfo(1);
    }
  }

  /**
   * The session is cleared after the base back handling, so leaving this screen without choosing a
   * role drops the current user.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    UserSession.clearUser();
  }
}
