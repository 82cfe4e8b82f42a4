/*
 * Lets a teacher choose an area, a school and one or more classes, then join them. It extends
 * BaseClassSelectActivity, which provides the area, school and class text views, the three lazily
 * created dialogs and clearSchool/clearClass. At start the presenter loads the current binding
 * into setClassInfo, which sets both the selected ids and the original ids. Picks cascade: a new
 * city clears school and class, and a new school clears class. The join button is enabled only
 * when all three texts are non-blank, and a successful join posts two events and closes the
 * screen.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.classmanage.DaggerTAddClassComponent;
import com.brivator.bican.di.feature.SearchModule;
import com.brivator.bican.mvp.user.AreaContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.presenter2.SchoolSelectPresenter;

import framework.dialog.AreaSelectDialog;
import framework.dialog.ClassSelectDialog;
import framework.dialog.CommonDialogs;
import framework.dialog.SchoolSelectDialog;
import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/class/t_add_class")
public class TAddClassActivity extends BaseClassSelectActivity<SchoolSelectPresenter>
        implements AreaContract.View2 {

    @BindView(R.id.join_btn)
    Button joinBtn;

    /**
     * Label for the right-hand button, which here opens the appeal flow.
     */
    @BindString(R.string.appeal_btn)
    String appealStr;

    /**
     * Set by setClassInfo and by each area pick. It is used to preselect the province in the area
     * dialog.
     */
    private int provinceId;

    /**
     * Holds 0, the int default, until setClassInfo or an area pick sets it; the area and school
     * dialogs use it and the city-change check compares against it.
     */
    private int selectedCityId;

    /**
     * Holds -1 after clearSchool and is passed to the class dialog as the school whose grades it
     * loads.
     */
    private int selectedSchoolId;

    // Area and school the teacher is already bound to
    private int originalCityId;
    /**
     * With originalCityId this marks the binding the teacher already has, so leaving it can be
     * confirmed first.
     */
    private int originalSchoolId;

    /**
     * Comma-free form from ClassEntity.getClassIds of the last confirmed class pick, "" after
     * clearClass, and null before either; onClickJoin sends it as is.
     */
    private String classIds;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // SearchModule(this) gives the presenter this activity as its view, and inject fills
        // mPresenter.
        DaggerTAddClassComponent
                .builder()
                .initialize(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle instanceState) {
        return R.layout.activity_tadd_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs first, and this screen then overrides the right-hand label and
        // enables that button.
        super.initData(savedInstanceState);

        rightTv.setText(appealStr);
        rightBtn.setEnabled(true);
        // The current province, city and school come back through setClassInfo.
        mPresenter.loadSchoolArea();
    }

    @Override
    protected void clearSchool() {
        super.clearSchool();
        // Using -1 means the next school pick differs from the stored id, so onSchoolSelected
        // clears the class again and onSelectSchool skips the confirm dialog.
        selectedSchoolId = -1;
    }

    @Override
    protected void clearClass() {
        super.clearClass();
        classIds = "";
    }

    /**
     * Example: area "ProvinceCity", a school and a blank class gives false, so the join button
     * stays disabled until a class is picked.
     */
    private void updateJoinButton2() {
        String area = areaTv.getText().toString().trim();
        String school = schoolTv.getText().toString().trim();
        String cls = classTv.getText().toString().trim();
        boolean enable = !TextDateUtils.isBlank(area) && !TextDateUtils.isBlank(school)
                && !TextDateUtils.isBlank(cls);
        joinBtn.setEnabled(enable);
    }

    @OnClick(R.id.select_area_btn)
    void onSelectArea(View v) {
        if(ClickUtils.checkClick()) {
            // Leaving the bound area needs a confirmation first
            if(originalCityId != selectedCityId || originalCityId == 0) {
                showAreaDialog();
            } else {
                CommonDialogs.showTipDialogDefault(this,
                        getString(R.string.switch_area_and_school_tip), "",
                        view -> showAreaDialog());
            }
        }
    }

    void showAreaDialog() {
        // The dialog and its listener are created once and reused on later opens.
        if(areaDialog == null) {
            areaDialog = new AreaSelectDialog(this);
            areaDialog.setSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
                @Override
                public void onAreaSelected(Object pro, Object city) {
                    ProvinceEntity provinceEntity = (ProvinceEntity) pro;
                    CityEntity cityEntity = (CityEntity) city;
                    int cityId = cityEntity.getCityId();
                    // Compares before selectedCityId is overwritten, so picking the same city
                    // again keeps the chosen school and classes.
                    if(cityId != selectedCityId) {
                        clearSchool();
                        clearClass();
                    }
                    provinceId = provinceEntity.getProvinceId();
                    selectedCityId = cityId;
                    // The province and city names are joined with no separator.
                    areaTv.setText(provinceEntity.getProvinceName()
                            + cityEntity.getCityName());
                    updateJoinButton2();
                }
            });
        }
        // Opens with the current province and city passed as the selection.
        areaDialog.showWithSelection(provinceId, selectedCityId);
    }

    @OnClick(R.id.select_school_btn)
    void onSelectSchool(View v) {
        if(ClickUtils.checkClick()) {
            String area = areaTv.getText().toString().trim();
            if(TextDateUtils.isBlank(area)) {
                ToastUtils.showBottomToast(this, getString(R.string.please_select_area),
                        Toast.LENGTH_SHORT);
            } else if(originalSchoolId != selectedSchoolId || selectedSchoolId == 0) {
                showSchoolDialog();
            } else {
                CommonDialogs.showTipDialogDefault(this,
                        getString(R.string.switch_area_and_school_tip), "",
                        view -> showSchoolDialog());
            }
        }
    }

    void showSchoolDialog() {
        if(schoolDialog == null) {
            schoolDialog = new SchoolSelectDialog(this);
            schoolDialog.setOnSchoolSelectListener(new SchoolSelectDialog.OnSchoolSelectListener() {
                @Override
                public void onSchoolSelected(String school, int id) {
                    // Picking the bound school again keeps the chosen classes; any other id clears
                    // them.
                    if(selectedSchoolId != id) {
                        clearClass();
                    }
                    selectedSchoolId = id;
                    schoolTv.setText(school);
                    updateJoinButton2();
                }
            });
        }
        // Passes the current city and school ids to the dialog.
        schoolDialog.selectSchool(selectedCityId, selectedSchoolId);
    }

    @OnClick(R.id.select_class_btn)
    void onSelectClass(View v) {
        if(ClickUtils.checkClick()) {
            String area = areaTv.getText().toString().trim();
            // Area is checked before school, so only the first missing choice is reported.
            if(TextDateUtils.isBlank(area)) {
                ToastUtils.showBottomToast(this, getString(R.string.please_select_area),
                        Toast.LENGTH_SHORT);
            } else {
                String school = schoolTv.getText().toString().trim();
                if(TextDateUtils.isBlank(school)) {
                    ToastUtils.showBottomToast(this, getString(R.string.please_select_school),
                            Toast.LENGTH_SHORT);
                } else {
                    // Created on first use; the confirm listener refers back to the same dialog
                    // field.
                    if(classDialog == null) {
                        classDialog = new ClassSelectDialog(this, 2);
                        classDialog.setConfirmListener(new ClassSelectDialog.ClassSelectCallback() {
                            @Override
                            public void onConfirm(List<ClassEntity> entities) {
                                // The dialog closes first, then classTv and classIds both come
                                // from the same entity list, so the two stay in step.
                                classDialog.dismiss();
                                classTv.setText(ClassEntity.getClassNames(entities));
                                classIds = ClassEntity.getClassIds(entities);
                                updateJoinButton2();
                            }
                        });
                    }
                    // Grades are loaded for selectedSchoolId each time the dialog is opened.
                    classDialog.loadGrades(selectedSchoolId);
                }
            }
        }
    }

    @OnClick(R.id.join_btn)
    void onClickJoin(View v) {
        if(ClickUtils.checkClick()) {
            // Sends the raw school text, not trimmed; this handler does not check the fields again
            // and relies on the join button's enabled state.
            mPresenter.saveSchool(classIds, schoolTv.getText().toString());
        }
    }

    @OnClick(R.id.right_btn)
    void onClickAppeal(View v) {
        if(ClickUtils.checkClick()) {
            // The appeal route opens only from the dialog's go-appeal button.
            CommonDialogs.showTipDialogDefault(this, getString(R.string.appeal_tip),
                    getString(R.string.go_appeal_btn), view -> AppRouter.openAppeal());
        }
    }

    @Override
    public void onJoinResult(boolean success, String msg) {
        if(success) {
            ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
            EventBus.getDefault().post("", "class_changed");
            EventBus.getDefault().post("", "notice_task_t_class_changed");
            killMyself();
        } else {
            ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void setClassInfo(int provinceId, int cityId, String area, int schoolId, String school) {
        this.provinceId = provinceId;
        this.selectedCityId = cityId;
        this.selectedSchoolId = schoolId;

        originalCityId = cityId;
        originalSchoolId = schoolId;

        areaTv.setText(area);
        schoolTv.setText(school);
    }
}
