/*
 * Lets a user appeal to join existing classes. The presenter first loads the user's stored area,
 * school and contact. The user can then re-pick the area, the school and one or more classes
 * through three dialogs that are built on first use, and submit a phone number with the chosen
 * class ids. The picks live in the id fields and the three text views, and each level depends on
 * the one above it. Changing the city clears the school and the classes, and changing the school
 * clears the classes. Each picker refuses to open until the levels above it show text.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.classmanage.DaggerAppealClassComponent;
import com.brivator.bican.di.feature.DetailModule;
import com.brivator.bican.mvp.user.UserAreaContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.presenter2.AreaSelectPresenter;

import framework.dialog.AreaSelectDialog;
import framework.dialog.ClassSelectDialog;
import framework.dialog.SchoolSelectDialog;
import framework.tools.ClickUtils;
import framework.tools.StringUtils2;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

import java.util.List;

/**
 * The router opens this screen by path. The mPresenter used in initData comes from the injection
 * done in setupActivityComponent.
 */
@Route(path = "/class/t_appeal_class")
public class AppealClassActivity extends com.jess.arms.base.BaseActivity<AreaSelectPresenter> implements UserAreaContract.View2 {
    @BindView(R.id.right_btn)
    View rightBtn;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindColor(R.color.color_ffd200)
    int rightTextColor;
    @BindString(R.string.submit)
    String rightTextStr;

    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    private AreaSelectDialog areaDialog;
    private SchoolSelectDialog schoolDialog;
    private ClassSelectDialog classDialog;

    /**
     * These start at zero, are filled from the stored profile by showUserArea, and are passed to
     * the area dialog so it opens with the current choice selected.
     */
    private int provinceId;
    private int cityId;
    /**
     * Set to -1 by clearSchool; that is the value the school dialog receives after the city has
     * changed.
     */
    private int schoolId;
    private int originCityId;
    private int originSchoolId;

    /**
     * Holds the ids of the confirmed classes, as built by ClassEntity.getClassIds. It stays unset
     * until a class is confirmed, and clearClass empties it, so submit refuses until a class is
     * picked again.
     */
    private String classIds;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppealClassComponent.builder()
                .initialize(appComponent)
                .detailModule(new DetailModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_appeal_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");

        // The shared title-bar button is restyled as this screen's submit action and made visible.
        rightTv.setTextColor(rightTextColor);
        rightTv.setText(rightTextStr);
        rightBtn.setVisibility(View.VISIBLE);
        // Starts loading the stored area. The answer arrives in showUserArea, which sets the ids
        // the dialogs will preselect.
        mPresenter.loadUserArea();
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

    @OnClick(R.id.area_btn)
    void onSelectArea(View view) {
        // ClickUtils throttles rapid taps so that one gesture cannot open the dialog twice.
        if (ClickUtils.isNotFastClick()) {
            showAreaDialog();
        }
    }

    private void showAreaDialog() {
        // The dialog and its listener are built once and reused. The listener reads the activity
        // fields when it fires, so it always compares against the city chosen most recently.
        if (areaDialog == null) {
            areaDialog = new AreaSelectDialog(this);
            areaDialog.setSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
                @Override
                public void onAreaSelected(Object provinceItem, Object cityItem) {
                    ProvinceEntity p = (ProvinceEntity) provinceItem;
                    CityEntity c = (CityEntity) cityItem;
                    int id = c.getCityId();

                    // Example: the stored city is 5 and the user picks city 7, so the school text
                    // and classes are cleared and schoolId becomes -1. Picking city 5 again keeps
                    // them.
                    if (id != cityId) {
                        clearSchool();
                        clearClass();
                    }
                    // The fields are stored only after the comparison, because the comparison
                    // needs the old cityId.
                    provinceId = p.getProvinceId();
                    cityId = id;
                    areaTv.setText(p.getProvinceName() + c.getCityName());
                }
            });
        }
        areaDialog.showWithSelection(provinceId, cityId);
    }

    @OnClick(R.id.school_btn)
    void onSelectSchool(View view) {
        if (ClickUtils.isNotFastClick()) {
            String area = areaTv.getText().toString().trim();
            // The gate is the area text, not cityId, so an area shown by showUserArea is enough to
            // open the school picker.
            if (TextDateUtils.isBlank(area)) {
                ToastUtils.showBottomToast(this, getString(R.string.please_select_area), Toast.LENGTH_SHORT);
            } else {
                showSchoolDialog();
            }
        }
    }

    private void showSchoolDialog() {
        if (schoolDialog == null) {
            schoolDialog = new SchoolSelectDialog(this);
            schoolDialog.setOnSchoolSelectListener(new SchoolSelectDialog.OnSchoolSelectListener() {
                @Override
                public void onSchoolSelected(String schoolName, int id) {
                    // Same cascade one level down: a different school invalidates the chosen
                    // classes.
                    if (schoolId != id) {
                        clearClass();
                    }
                    schoolId = id;
                    schoolTv.setText(schoolName);
                }
            });
        }
        // Lists the schools of the current city and passes the current schoolId, which is -1 after
        // a city change.
        schoolDialog.selectSchool(cityId, schoolId);
    }

    @OnClick(R.id.class_btn)
    void onSelectClass(View view) {
        if (ClickUtils.isNotFastClick()) {
            String area = areaTv.getText().toString().trim();
            if (TextDateUtils.isBlank(area)) {
                ToastUtils.showBottomToast(this, getString(R.string.please_select_area), Toast.LENGTH_SHORT);
            } else {
                String school = schoolTv.getText().toString().trim();
                if (TextDateUtils.isBlank(school)) {
                    ToastUtils.showBottomToast(this, getString(R.string.please_select_school), Toast.LENGTH_SHORT);
                } else {
                    // The class dialog, its validator and its confirm listener are set up only on
                    // the first open.
                    if (classDialog == null) {
                        classDialog = new ClassSelectDialog(this, 2);
                        classDialog.setValidator(new ClassSelectDialog.SelectionValidator() {
                            // Returning true blocks the selection: only classes that already have a teacher may be appealed
                            @Override
                            public boolean canSelectClass(boolean hasTeacher, int count) {
                                if (!hasTeacher) {
                                    ToastUtils.showBottomToast(AppealClassActivity.this, "请选择已有老师班级进行申诉", Toast.LENGTH_SHORT);
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            public boolean canConfirm(int count) {
                                return false;
                            }
                        });

                        classDialog.setConfirmListener(new ClassSelectDialog.ClassSelectCallback() {
                            @Override
                            public void onConfirm(List<ClassEntity> classes) {
                                // On confirm the dialog closes, the class names are shown, and the
                                // ids are kept for submit.
                                classDialog.dismiss();
                                classTv.setText(ClassEntity.getClassNames(classes));
                                classIds = ClassEntity.getClassIds(classes);
                            }
                        });
                    }
                    // Grades are reloaded for the current school on every open, so a school change
                    // takes effect the next time the dialog is shown.
                    classDialog.loadGrades(schoolId);
                }
            }
        }
    }

    @OnClick(R.id.right_btn)
    void submit(View view) {
        if (ClickUtils.isNotFastClick()) {
            String phone = phoneTv.getText().toString().trim();
            // The phone number is checked before the class choice. Only when both pass does
            // bindPhone receive the phone number and the class id string.
            if (!StringUtils2.isMobile(phone)) {
                ToastUtils.showBottomToast(this, "请输入正确的联系方式", Toast.LENGTH_SHORT);
            } else if (TextDateUtils.isBlank(classIds)) {
                ToastUtils.showBottomToast(this, "请选择申诉班级", Toast.LENGTH_SHORT);
            } else {
                mPresenter.bindPhone(phone, classIds);
            }
        }
    }

    @Override
    public void showUserArea(int provinceId, int cityId, String areaStr, int schoolId, String schoolStr, String contact) {
        // The chained assignments record the loaded city and school both as the current values and
        // as the origin values.
        this.provinceId = provinceId;
        this.cityId = originCityId = cityId;
        this.schoolId = originSchoolId = schoolId;
        areaTv.setText(areaStr);
        schoolTv.setText(schoolStr);
        phoneTv.setText(contact);
    }

    @Override
    public void showResult(boolean success, String msg) {
        // On success the toast is shown and the screen closes. On failure the screen stays open
        // with its entries so the user can retry.
        if (success) {
            ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
            killMyself();
        } else {
            ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onDestroy() {
        // Each dialog that was created is released and dropped.
        super.onDestroy();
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
     * Resets the id as well as the text, so the school dialog later receives -1 rather than a
     * school from another city.
     */
    protected void clearSchool() {
        schoolTv.setText("");
        schoolId = -1;
    }

    protected void clearClass() {
        classTv.setText("");
        classIds = "";
    }
}
