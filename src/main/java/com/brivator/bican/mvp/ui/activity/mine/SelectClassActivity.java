/*
 * Lets the user pick an area, then a school in that city, then one or more classes, and submits
 * the chosen class ids through the presenter. Each picker is a dialog built on first use. Its
 * callback stores the selection, clears dependent picks when the parent changed, and re-checks
 * whether confirm may be enabled. The shown texts act as state: the school and class buttons
 * refuse to open until the earlier text is non-blank. A successful check result, like the skip
 * button, finishes this screen together with the role, login and register screens.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di2.SelectClassComponent2;
import com.brivator.bican.di.factory.CouponModule;
import com.brivator.bican.mvp.contract2.UserCheckContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.presenter3.LoginPresenter;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;
import com.brivator.bican.mvp.ui.activity.register.PRegisterActivity;

import framework.dialog.AreaSelectDialog;
import framework.dialog.ClassSelectDialog;
import framework.dialog.SchoolSelectDialog;
import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

import java.util.List;

@Route(path = "/mine/select_class")
public class SelectClassActivity extends com.jess.arms.base.BaseActivity<LoginPresenter> implements UserCheckContract.View {

  @BindString(R.string.select_class_title)
  String titleStr;
  @BindView(R.id.area_tv)
  TextView areaTv;
  @BindView(R.id.school_tv)
  TextView schoolTv;
  @BindView(R.id.class_tv)
  TextView classTv;
  @BindView(R.id.confirm_btn)
  Button confirmBtn;

  /**
   * Created lazily on first click and kept until onDestroy releases them, so reopening a picker
   * reuses the same instance and listener.
   */
  private AreaSelectDialog areaDialog;
  private SchoolSelectDialog schoolDialog;
  private ClassSelectDialog classDialog;
  @Autowired
  int roleType;
  /**
   * Starts at 0 and is compared with each new pick to decide whether the school and class must be
   * cleared.
   */
  private int selectedCityId;
  /**
   * Set to -1 by clearSchool, so the next picked school id counts as a change and clears the
   * class.
   */
  private int selectedSchoolId;
  /**
   * Built from the confirmed class list by ClassEntity.getClassIds, emptied whenever the school or
   * city changes, and sent as-is to the presenter's login call.
   */
  private String classIds;

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    SelectClassComponent2.builder()
        .initialize(appComponent).couponModule(new CouponModule(this)).build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_select_class;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle(titleStr);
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
   * Finishes this screen and also the role, login and register screens. Any exception while
   * reaching the app manager, such as a ClassCastException when the application is not an App, is
   * swallowed, so the finish above still stands.
   */
  @OnClick(R.id.right_btn)
  void onClickNext(View view) {
    killMyself();
    try {
      com.jess.arms.integration.AppManager appManager = ((com.jess.arms.base.App) getApplication()).getAppComponent().appManager();
      appManager.killActivity(SelectRoleActivity.class);
      appManager.killActivity(PLoginActivityActivity.class);
      appManager.killActivity(PRegisterActivity.class);
    } catch (Exception ignored) {
    }
  }

  @OnClick(R.id.confirm_btn)
  void onClickSave(View view) {
    // Submits only when ClickUtils.canClick() allows it; the button is enabled only while all
    // three selections are shown.
    if(ClickUtils.canClick()) {
      mPresenter.login(classIds);
    }
  }

  private void updateConfirmButton() {
    // Recomputed from the visible texts after every pick, so clearing the school or class disables
    // confirm again.
    String area = areaTv.getText().toString().trim();
    String school = schoolTv.getText().toString().trim();
    String classStr = classTv.getText().toString().trim();
    confirmBtn.setEnabled(!TextDateUtils.isBlank(area) && !TextDateUtils.isBlank(school) && !TextDateUtils.isBlank(classStr));
  }

  @OnClick(R.id.select_area_btn)
  void onSelectArea(View view) {
    if(ClickUtils.canClick()) {
      if (areaDialog == null) {
        areaDialog = new AreaSelectDialog(this);
        areaDialog.setOnAreaSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
          @Override
          public void onAreaSelected(Object provinceObj, Object cityObj) {
            ProvinceEntity province = (ProvinceEntity) provinceObj;
            CityEntity city = (CityEntity) cityObj;

            int cityId = city.getCityId();
            // Example: switching from city 10 to city 12 blanks the school and class, because
            // schools are loaded per city; picking city 10 again keeps them. The first pick is
            // compared with the initial 0.
            if (selectedCityId != cityId) {
              clearSchool();
              clearClass();
            }
            selectedCityId = cityId;
            areaTv.setText(province.getProvinceName() + "-" + city.getCityName());
            updateConfirmButton();
          }
        });
      }
      areaDialog.showDialog();
    }
  }

  @OnClick(R.id.select_school_btn)
  void onSelectSchool(View view) {
    if(ClickUtils.canClick()) {
      String area = areaTv.getText().toString().trim();
      // The area text, not selectedCityId, decides whether a school may be chosen.
      if (TextDateUtils.isBlank(area)) {
        ToastUtils.showBottomToast(this, getString(R.string.please_select_area), Toast.LENGTH_SHORT);
      } else {
        if (schoolDialog == null) {
          schoolDialog = new SchoolSelectDialog(this);
          schoolDialog.setOnSchoolSelectListener(new SchoolSelectDialog.OnSchoolSelectListener() {
            @Override
            public void onSchoolSelected(String name, int id) {
              if (selectedSchoolId != id) {
                clearClass();
              }
              selectedSchoolId = id;
              schoolTv.setText(name);
              updateConfirmButton();
            }
          });
        }
        // Loads the schools of the city stored by the last area pick.
        schoolDialog.showForCity(selectedCityId);
      }
    }
  }

  @OnClick(R.id.select_class_btn)
  void onSelectClass(View view) {
    if(ClickUtils.canClick()) {
      String area = areaTv.getText().toString().trim();
      if (TextDateUtils.isBlank(area)) {
        ToastUtils.showBottomToast(this, getString(R.string.please_select_area), Toast.LENGTH_SHORT);
      } else {
        String school = schoolTv.getText().toString().trim();
        if (TextDateUtils.isBlank(school)) {
          ToastUtils.showBottomToast(this, getString(R.string.please_select_school), Toast.LENGTH_SHORT);
        } else {
          if (classDialog == null) {
            // The mode is fixed when the dialog is first built, since the same instance is reused
            // afterwards.
            classDialog = new ClassSelectDialog(this, roleType != 1 ? 2 : 1);
            classDialog.setClassSelectCallback(new ClassSelectDialog.ClassSelectCallback() {
              @Override
              public void onConfirm(List<ClassEntity> classes) {
                // Dismissed explicitly before the names and ids of the confirmed classes are
                // written back.
                classDialog.dismiss();
                classTv.setText(ClassEntity.getClassNames(classes));
                classIds = ClassEntity.getClassIds(classes);
                updateConfirmButton();
              }
            });
          }
          // Grades are loaded for the current school on every open, so a school change takes
          // effect even though the dialog is reused.
          classDialog.loadGrades(selectedSchoolId);
        }
      }
    }
  }

  private void clearSchool() {
    schoolTv.setText("");
    selectedSchoolId = -1;
  }

  private void clearClass() {
    classTv.setText("");
    classIds = "";
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Each dialog is released and nulled after the base teardown, so none is kept past the
    // activity.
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

  @Override
  public void showCheckResult(boolean success, String errorMsg) {

    // Success closes the same four screens as the skip button. Failure only shows the message and
    // keeps the selections so the user can try again.
    if (success) {
      killMyself();
      try {
        com.jess.arms.integration.AppManager appManager = ((com.jess.arms.base.App) getApplication()).getAppComponent().appManager();
        appManager.killActivity(SelectRoleActivity.class);
        appManager.killActivity(PLoginActivityActivity.class);
        appManager.killActivity(PRegisterActivity.class);
      } catch (Exception ignored) {

      }
    } else {
      ToastUtils.showBottomToast(this, errorMsg, Toast.LENGTH_SHORT);
    }
  }
}
