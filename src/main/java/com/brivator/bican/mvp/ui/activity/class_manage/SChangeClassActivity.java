/*
 * Lets a student switch to another class. The user picks an area, then a school in that city, then
 * a single class in that school, and the join button sends the chosen class id to the presenter's
 * refreshToken. Each pick updates the id fields and the inherited text views, clears the levels
 * below it when its value changes, and rechecks whether join may be enabled. Any message that
 * reaches showMessage is treated as completion: the screen closes and class-change events are
 * posted on the event bus.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.classmanage.DaggerSChangeClassComponent;
import com.brivator.bican.di.feature.ListModule;
import com.brivator.bican.mvp.user.UserMessageContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.presenter2.TokenPresenter;

import framework.dialog.AreaSelectDialog;
import framework.dialog.ClassSelectDialog;
import framework.dialog.SchoolSelectDialog;
import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/class/s_change_class")
public class SChangeClassActivity extends BaseClassSelectActivity<TokenPresenter> implements UserMessageContract.View2 {
    /**
     * Filled by the router's injection from the intent. It decides whether the extra event for the
     * write flow is posted.
     */
    @Autowired(name = "isFromWriteButton")
    boolean fromWriteButton;

    /**
     * cityId starts at 0. The clear overrides reset schoolId and classId to -1 when a level above
     * them changes.
     */
    private int cityId;
    private int schoolId;
    private int classId;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSChangeClassComponent.builder()
                .initialize(appComponent)
                .listModule(new ListModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schange_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void clearSchool() {
        super.clearSchool();
        // Resetting the id keeps a school from the previous city from being passed to the class
        // dialog.
        schoolId = -1;
    }

    @Override
    protected void clearClass() {
        super.clearClass();
        classId = -1;
    }

    @OnClick(R.id.select_area_btn)
    void onSelectArea(View view) {
        if (ClickUtils.isNotFastClick()) {
            if (areaDialog == null) {
                areaDialog = new AreaSelectDialog(this);
                // Built once. The listener reads cityId when it fires, so it always compares
                // against the latest pick.
                areaDialog.setSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
                    @Override
                    public void onAreaSelected(Object provinceItem, Object cityItem) {
                        ProvinceEntity province = (ProvinceEntity) provinceItem;
                        CityEntity city = (CityEntity) cityItem;

                        int id = city.getCityId();
                        // Picking a city other than the stored one clears the school and class,
                        // text and ids alike.
                        if (id != cityId) {
                            clearSchool();
                            clearClass();
                        }
                        cityId = id;
                        areaTv.setText(province.getProvinceName() + city.getCityName());
                        // After every pick the join button is re-evaluated, so it stays enabled
                        // only while all three texts are filled.
                        updateJoinButton();
                    }
                });
            }
            // Opens without a preselected province or city.
            areaDialog.show();
        }
    }

    @OnClick(R.id.select_school_btn)
    void onSelectSchool(View view) {
        if (ClickUtils.isNotFastClick()) {
            String area = areaTv.getText().toString().trim();
            if (TextDateUtils.isBlank(area)) {
                ToastUtils.showBottomToast(this, getString(R.string.please_select_area), Toast.LENGTH_SHORT);
            } else {
                if (schoolDialog == null) {
                    schoolDialog = new SchoolSelectDialog(this);
                    schoolDialog.setOnSchoolSelectListener(new SchoolSelectDialog.OnSchoolSelectListener() {
                        @Override
                        public void onSchoolSelected(String schoolName, int id) {
                            if (schoolId != id) {
                                clearClass();
                            }
                            schoolId = id;
                            schoolTv.setText(schoolName);
                            updateJoinButton();
                        }
                    });
                }
                // Lists the schools of the city picked most recently.
                schoolDialog.showForCity(cityId);
            }
        }
    }

    @OnClick(R.id.select_class_btn)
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
                    if (classDialog == null) {
                        classDialog = new ClassSelectDialog(this, 1);
                        classDialog.setConfirmListener(new ClassSelectDialog.ClassSelectCallback() {
                            @Override
                            public void onConfirm(List<ClassEntity> classes) {
                                classDialog.dismiss();
                                classTv.setText(ClassEntity.getClassNames(classes));
                                // Only the first class's id is kept, so the dialog must confirm at
                                // least one class; classes.get(0) needs a non-empty list.
                                classId = classes.get(0).getClassId();
                                updateJoinButton();
                            }
                        });
                    }
                    classDialog.loadGrades(schoolId);
                }
            }
        }
    }

    @OnClick(R.id.right_btn)
    void onClickJoin(View view) {
        if (ClickUtils.isNotFastClick()) {
            // The button is enabled only while the class text is filled. That text is set in
            // onConfirm together with classId, so classId holds the confirmed class here.
            mPresenter.refreshToken(classId);
        }
    }

    /**
     * This override skips the null check of the base version and ends the screen instead of only
     * showing a toast.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
        // finish() only schedules the close, so the event posts below still run.
        killMyself();
        // Subscribers registered for this tag learn that the class changed. The second event goes
        // out only when the screen was opened from the write button.
        EventBus.getDefault().post("", "notice_task_s_class_changed");

        if (fromWriteButton) {
            EventBus.getDefault().post("joinClassSuccess", "joinClassSuccessToWrite");
        }
    }

    @Override
    public void showError(String msg) {
        // A failure only shows the toast, leaving the picks in place for another try.
        ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
    }
}
