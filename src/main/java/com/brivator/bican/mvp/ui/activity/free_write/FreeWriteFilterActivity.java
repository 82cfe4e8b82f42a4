/*
 * Filter screen for free-writing entries: it receives a UserFilterEntity and a mode through route
 * extras, shows two inline date wheels plus area, school and class pickers, and writes the choices
 * back into that same entity. initData builds the wheels, restores the entity's values into them
 * and into the labels, and only then wires the buttons. The dialogs record picks in fields such as
 * cityId and classIds, while applyFilter uses each row's label text to decide whether that part is
 * ALL or specific. On confirm the filled entity goes to the presenter and the screen closes;
 * onTimeCleared and onScopeCleared are the contract callbacks that reset wheels and labels.
 */
package com.brivator.bican.mvp.ui.activity.free_write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerFreeWriteFilterComponent;
import com.brivator.bican.di.module.SearchModule;
import com.brivator.bican.mvp.freewrite.FreeWriteContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.presenter.freewrite.UserFilterPresenter;

import framework.dialog.AreaSelectDialog;
import framework.dialog.ClassSelectDialog;
import framework.dialog.SchoolSelectDialog;
import framework.dialog.SingleListClassSelectDialog;
import framework.tools.DateUtils;
import framework.tools.StatusBarUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

//　当前 只是做这个自由笔记的筛选
@Route(path = "/free/FreeWriteFilterActivity")
public class FreeWriteFilterActivity extends BaseActivity<UserFilterPresenter>
        implements FreeWriteContract.FreeWriteContractView {

    public static final String USER_FILTER_TAG = "user_filter_tag";
    public static final String USER_FILTER_TYPE_TAG = "user_filter_type_tag";

    /**
     * Filter being edited, changed in place by the wheel listeners and applyFilter; it must arrive
     * non-null through the route extra because initData dereferences it at once.
     */
    @Autowired(name = USER_FILTER_TAG)
    UserFilterEntity userFilter;
    /**
     * TYPE_TASK hides the location and school rows and sends class clicks to the single-list
     * dialog; with any value other than the two types, class clicks open no dialog.
     */
    @Autowired(name = USER_FILTER_TYPE_TAG)
    int filterType; //我的写作时过滤对话框的类型 1.部分不显示

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TASK = 1;

    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_clear_time)
    TextView mTvClearTime;
    @BindView(R.id.tv_clear_scope)
    TextView mTvClearScope;

    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_location_container)
    LinearLayout mLlLocationContainer;

    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.ll_school_container)
    LinearLayout mLlSchoolContainer;

    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.ll_grade_container)
    LinearLayout mLlGradeContainer;

    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.ll_class_container)
    LinearLayout mLlClassContainer;

    @BindColor(R.color.color_959595)
    int TIME_DIVIDER_COLOR;
    @BindColor(R.color.color_535353)
    int TIME_INNER_COLOR;
    @BindColor(R.color.color_b5b5b6)
    int TIME_OUT_COLOR;
    /**
     * Label text that applyFilter compares each row against to decide whether that part of the
     * filter is unrestricted.
     */
    @BindString(R.string.all)
    String ALL;

    @BindView(R.id.fl_start_time_container)
    FrameLayout mFlStartTimeContainer;//开始时间的选择容器

    @BindView(R.id.fl_end_time_container)
    FrameLayout mFlEndTimeContainer;//结束时间的选择容器
    @BindView(R.id.ll_scope_container)
    LinearLayout mLlScopeContainer;

    private AreaSelectDialog areaDialog;
    private SchoolSelectDialog schoolDialog;
    private ClassSelectDialog classDialog;
    private SingleListClassSelectDialog singleClassDialog;

    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;


    /**
     * Latest picks from the dialogs or from restoreSelections; applyFilter copies them into
     * userFilter only for rows whose label is not ALL.
     */
    private int cityId;  //区域ID
    private int schoolId;//学校ID
    private int provinceId;//省份ID
    private String gradeName = ALL;//年级名字
    private String classIds; //班级Id 可以有多个
    private String locationName = ALL; //区域的名字
    private String schoolName = ALL; //学校的名字
    private String className = ALL; //班级的名字

    /**
     * Collects the province, school and first class chosen in the dialogs.
     */
    private ConditionSearchInfo conditionSearchInfo = new ConditionSearchInfo();


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a SearchModule bound to this view, then injects the
        // presenter into this activity.
        DaggerFreeWriteFilterComponent.builder().initialize(appComponent).searchModule(new SearchModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_free_write_filter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {    //解析数据 填入到各个选项
        // This log dereferences userFilter, so a launch without the user_filter_tag extra fails
        // here.
        timber.log.Timber.d("Filter-->" + userFilter.toString());
        StatusBarUtils.setColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(this);
        // The wheels must exist before restoreTimeSelection, which calls reset or setDate on them.
        initStartTimePicker();
        initEndTimePicker();

        restoreTimeSelection();   //填入时间选择
        restoreSelections();    //填入其他选项

        setupClickListeners();      //交互

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);


    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {//关闭这个Activity
        finish();
    }

    @Override
    public void onTimeCleared() {//时间被清空  重置时间选择

        startTimePicker.reset();
        endTimePicker.reset();

    }

    @Override
    public void onScopeCleared() {//范围被清空  重置界面上的选项

        mTvLocation.setText(ALL);
        mTvSchool.setText(ALL);
        mTvGrade.setText(ALL);
        mTvClass.setText(ALL);

        // Dropping the dialogs means the next tap builds fresh ones, so showAreaDialog applies the
        // default area again only if userFilter is non-default at that moment.
        areaDialog = null;
        schoolDialog = null;
        classDialog = null;

    }


    private void setupClickListeners() { //把视图的回调都加一下


        // Task mode hides the location and school rows, but their labels keep the restored text,
        // so applyFilter still writes whatever they show.
        if (filterType == TYPE_TASK) {
            mLlLocationContainer.setVisibility(View.GONE);
            mLlSchoolContainer.setVisibility(View.GONE);

        }

        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // cannot post the filter twice or call finish twice.
        RxView.clicks(mTvOk).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // applyFilter runs first so the wheel dates are in userFilter before they are
                // compared.
                applyFilter();    //启用本次过滤的对象
                timber.log.Timber.d("time-->" + userFilter.getStartDate() + "----" + userFilter.getEndDate());
                // "-1000" marks a cleared date, so the order check runs only when both ends are
                // set. Dates are "yyyy-MM-dd" with zero padding, so text order equals calendar
                // order: a month printed as "03" compares below "11".
                if (!userFilter.getStartDate().equals("-1000") && !userFilter.getEndDate().equals("-1000") && userFilter.getStartDate().compareTo(userFilter.getEndDate()) > 0) {
                    showMessage("开始日期不能大于结束日期");  //界面的时间选择有误
                } else {
                    mPresenter.postFilterUpdate(userFilter); //这里回调presenter  把过滤器对象发送出去

                    finish();  //这里关闭这个Activity
                }


            }
        });
        RxView.clicks(mTvClearTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPresenter.clearTime(userFilter);
            }
        });

        RxView.clicks(mTvClearScope).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPresenter.resetFilter(userFilter);
            }
        });
    }

    @OnClick({R.id.ll_location_container, R.id.ll_school_container, R.id.ll_grade_container, R.id.ll_class_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location_container:
                showAreaDialog();
                break;
            case R.id.ll_school_container:
                showSchoolDialog();
                break;
            case R.id.ll_class_container:
                // Task mode uses the single-list dialog and normal mode the school-bound class
                // dialog; any other filterType reaches the outer break with no dialog.
                if (filterType == TYPE_TASK) {
                    showSingleClassDialog();
                } else if (filterType == TYPE_NORMAL) {
                    showClassDialog();
                    break;
                }

                break;
        }
    }

    private void initStartTimePicker() {
        // Both wheels share one allowed range, from AppConstants.FILTER_START_DATE to the array
        // from DateUtils.getEndDateArray.
        int[] start = AppConstants.FILTER_START_DATE;
        int[] end = DateUtils.getEndDateArray();
        startTimePicker = createTimePicker(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, boolean isClear) {
                String time = formatDate(date);
                timber.log.Timber.d("time-start-->" + time);
                // A cleared wheel stores "-1000", the value the OK handler treats as having no
                // bound.
                userFilter.setStartDate(isClear ? "-1000" : time);
            }
        }, mFlStartTimeContainer, start, end);
    }

    private void initEndTimePicker() {
        int[] start = AppConstants.FILTER_START_DATE;
        int[] end = DateUtils.getEndDateArray();
        endTimePicker = createTimePicker(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, boolean isClear) {
                String time = formatDate(date);
                timber.log.Timber.d("time-end-->" + time);
                userFilter.setEndDate(isClear ? "-1000" : time);
            }
        }, mFlEndTimeContainer, start, end);
    }

    /**
     * Builds a year-month-day wheel inside the given container, limited to start..end and preset
     * to today, and shows it at once; it is not a dialog, and the back key does not dismiss it.
     */
    private TimePickerView createTimePicker(TimePickerView.OnTimeSelectListener listener, ViewGroup decorView, int[] start, int[] end) {
    //取年月日
       Calendar selectedDate = Calendar.getInstance();

       Calendar startDate = Calendar.getInstance();
       // Calendar months are zero-based, so the middle array element is used as a zero-based
       // month. Only year, month and day are set; the time of day stays at the current time.
       startDate.set(start[0], start[1], start[2]);

       Calendar endDate = Calendar.getInstance();
       endDate.set(end[0], end[1], end[2]);

       TimePickerView pickView = new TimePickerView.Builder(this,listener)
               .setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
                   @Override
                   public void customLayout(View v) {

                   }
               })
               .setType(new boolean[]{true, true, true, false, false, false})
               .setLabel("", "", "", "", "", "")
               .setDividerColor(TIME_DIVIDER_COLOR)
               .setContentSize(15)
               .setLineSpacingMultiplier(3.0f)
               .setDividerType(WheelView.DividerType.FILL)
               .setTextColorOut(TIME_OUT_COLOR)
               .setTextColorCenter(TIME_INNER_COLOR)
               .setDate(selectedDate) //默认时间是今天
               .isCenterLabel(true)
               .setRangDate(startDate, endDate)  //选择时间的范围
               .setDecorView(decorView)
               .setBgColor(0)
               .setOutSideColor(0)
               .isDialog(false)
               .build();
        pickView.setKeyBackCancelable(false);
        pickView.show();

        return pickView;
    }


    private String formatDate(Date date) {   // 输入只有年月日就行  这里都是年月日
        // The pattern matches the one parsed in restoreTimeSelection, so stored dates round-trip.
        // Month 3 prints as "03", which keeps text comparison in calendar order.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    private void showAreaDialog() {
        // The dialog is built once and then reused; the default area from userFilter is applied
        // only when it is created.
        if (areaDialog == null) {
            areaDialog = new AreaSelectDialog(this);
            areaDialog.setOnAreaSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
                @Override
                public void onAreaSelected(Object provinceObj, Object cityObj) {
                    ProvinceEntity provinceEntity = (ProvinceEntity) provinceObj;
                    provinceId = provinceEntity.getProvinceId();
                    CityEntity cityEntity = (CityEntity) cityObj;


                    // The chosen province object is changed to hold only the chosen city before it
                    // is stored in conditionSearchInfo.
                    List<CityEntity> cityList = new ArrayList<>();
                    cityList.add(cityEntity);
                    provinceEntity.setCityList(cityList); //这里只保留当前选中的区域

                    conditionSearchInfo.setProvinceEntity(provinceEntity);

                    // On a city change the school and class labels return to ALL. Because
                    // applyFilter reads the labels, those parts fall back to their unrestricted
                    // values even though schoolId and classIds still hold the old picks.
                    if (cityEntity.getCityId() != cityId) { //区域变了 学校和班级需要重新选择
                        mTvSchool.setText(ALL);
                        mTvClass.setText(ALL);
                    }
                    cityId = cityEntity.getCityId();

                    // The label is the province name, a hyphen, then the city name.
                    locationName = provinceEntity.getProvinceName() + "-" + cityEntity.getCityName();
                    mTvLocation.setText(locationName);

                }
            });
            if (!userFilter.isLocationDefault())//如果不是全国的话 就设置下默认参数
                areaDialog.setDefaultArea(userFilter.getProviceId(), userFilter.getCityId());
        }
        areaDialog.show();
    }

    private void showSchoolDialog() {   //选择学校前需要先选择区域
        String areaStr = mTvLocation.getText().toString().trim();
        // A school needs a concrete area because the school dialog is loaded by cityId.
        if (TextDateUtils.isBlank(areaStr) || areaStr.equals(ALL)) {
            showMessage(getString(R.string.please_select_area));

            return;
        }

        if (schoolDialog == null) {
            schoolDialog = new SchoolSelectDialog(this);
            schoolDialog.setOnSchoolSelectListener(new SchoolSelectDialog.OnSchoolSelectListener() {
                @Override
                public void onSchoolSelected(String schoolName, int schoolId) {
                    FreeWriteFilterActivity.this.schoolId = schoolId;
                    mTvSchool.setText(schoolName);

                    SchoolEntity schoolEntity = new SchoolEntity();
                    schoolEntity.setId(schoolId);
                    FreeWriteFilterActivity.this.schoolName = schoolName;
                    schoolEntity.setSchoolName(schoolName);

                    conditionSearchInfo.setSchoolEntity(schoolEntity);

                }
            });
        }

        // The reused dialog is reloaded for the current cityId each time it opens.
        schoolDialog.showForCity(cityId);
    }

    private void showClassDialog() {

        // In task mode the school comes from the session user when one exists; otherwise the last
        // schoolId is kept.
        if (filterType == TYPE_TASK) { //任务类型时使用当前用户的学校
            UserMessage userMessage = UserSession.getUser();
            if (userMessage != null) {
                schoolId = userMessage.getSchoolId();
            }
        } else if (filterType == TYPE_NORMAL) {
            String areaStr = mTvLocation.getText().toString().trim();
            if (TextDateUtils.isBlank(areaStr) || areaStr.equals(ALL)) {
                showMessage(getString(R.string.please_select_area));
                return;
            }
            //检查下  学校是否已经选择了
            String schoolStr = mTvSchool.getText().toString().trim();
            if (TextDateUtils.isBlank(schoolStr) || schoolStr.equals(ALL)) {
                showMessage(getString(R.string.please_select_school));
                return;
            }
        }
        if (classDialog == null) {
            classDialog = new ClassSelectDialog(this, 1);
            classDialog.setSingleChoice(true);
            classDialog.setClassSelectCallback(new ClassSelectDialog.ClassSelectCallback() {
                @Override
                public void onConfirm(List<ClassEntity> classList) {
                    classDialog.dismiss();

                    gradeName = ClassEntity.getGradeName(classList);
                    className = ClassEntity.getClassNames(classList);
                    mTvClass.setText(className);

                    classIds = ClassEntity.getClassIds(classList);

                    timber.log.Timber.d("GradeClass======" + ClassEntity.getClassNames(classList) + "-------" + classIds);

                    // get(0) needs a non-empty confirmed list; with single choice the list holds
                    // the one picked class.
                    conditionSearchInfo.setClassEntity(classList.get(0));
                }
            });
        }
        classDialog.showForSchool(schoolId);
    }


    private void applyFilter() { //把界面上的选择写入过滤器对象
        // returnData pushes each wheel's current value to its listener, so the userFilter dates
        // match the wheels before the rest of the filter is written.
        startTimePicker.returnData();
        endTimePicker.returnData();

        // Each row is treated as all-or-specific by its label text: ALL writes fixed ids and ALL
        // strings, otherwise the stored picks are used. For example, a location showing ALL gives
        // province -1001 and city -1002.
        if (ALL.equals(mTvLocation.getText().toString())) {
            userFilter.setProviceId(-1001);
            userFilter.setCityId(-1002);

            userFilter.setLocationString(ALL);  //设为全部
        } else {
            userFilter.setProviceId(provinceId);
            userFilter.setCityId(cityId);
            userFilter.setLocationString(locationName);
        }

        if (ALL.equals(mTvSchool.getText().toString())) {
            userFilter.setSchoolId(-1004);
            userFilter.setSchoolString(ALL);

        } else {
            userFilter.setSchoolId(schoolId);
            userFilter.setSchoolString(schoolName);
        }


        if (ALL.equals(mTvClass.getText().toString())) {

            userFilter.setClassString(ALL);
            userFilter.setGradeName("-1003");
            userFilter.setClassId("-1005");
        } else {
            userFilter.setClassString(className);
            userFilter.setGradeName(gradeName);
            userFilter.setClassId(classIds);
        }
    }


    private void restoreTimeSelection() {  //把选择时间的界面返回到之前的状态里面去

        // A default start date resets the wheel. Otherwise the stored "yyyy-MM-dd" text is parsed,
        // and if parsing fails the wheel is reset too.
        if (userFilter.isStartDateDefault())
            startTimePicker.reset();
        else {

            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                calendar.setTime(sdf.parse(userFilter.getStartDate()));

                startTimePicker.setDate(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
                startTimePicker.reset();
            }
        }

        if (userFilter.isEndDateDefault())
            endTimePicker.reset();
        else {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                calendar.setTime(sdf.parse(userFilter.getEndDate()));

                endTimePicker.setDate(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
                endTimePicker.reset();
            }
        }
    }

    private void restoreSelections() { //把过滤器对象的选项填回界面

        // Only non-default parts copy ids and names into the fields, so a row showing ALL keeps
        // the fields' initial values.
        if (userFilter.isLocationDefault()) {
            mTvLocation.setText(ALL);
        } else {
            mTvLocation.setText(userFilter.getLocationString());
            locationName = userFilter.getLocationString();
            provinceId = userFilter.getProviceId();
            cityId = userFilter.getCityId();
        }

        if (userFilter.isSchoolDefault()) {
            mTvSchool.setText(ALL);
        } else {
            mTvSchool.setText(userFilter.getSchoolString());
            schoolName = userFilter.getSchoolString();
            schoolId = userFilter.getSchoolId();
        }


        if (userFilter.isClassDefault())
            mTvClass.setText(ALL);
        else {
            mTvClass.setText(userFilter.getClassString());
            className = userFilter.getClassString();
            gradeName = userFilter.getGradeName();
            // Appending "" turns the stored class id into a String.
            classIds = userFilter.getClassId() + "";
        }
    }


    /**
     * Used only in task mode; the dialog is built once and shown again on each tap.
     */
    private void showSingleClassDialog() {
        if (singleClassDialog == null) {
            singleClassDialog = new SingleListClassSelectDialog(this, this);
            singleClassDialog.setClassSelectListener(new SingleListClassSelectDialog.ClassSelectListener() {
                @Override
                public void onSelect(List<ClassEntity> list) {
                    className = ClassEntity.getClassNames(list);
                    // No grade is recorded here: "-1003" is the same value applyFilter writes for
                    // a class row showing ALL.
                    gradeName = "-1003";
                    mTvClass.setText(className);
                    classIds = ClassEntity.getClassIds(list);
                    timber.log.Timber.d("showTaskClassDilaog======" + classIds + "---" + className);
                }
            });
        }

        singleClassDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Dialogs and wheels are released and nulled before super.onDestroy.
        if (areaDialog != null) {
            areaDialog.destroy();
            areaDialog = null;
        }
        if (schoolDialog != null) {
            schoolDialog.destroy();
            schoolDialog = null;
        }
        if (classDialog != null) {
            classDialog.destroy();
            classDialog = null;
        }
        if (singleClassDialog != null) {
            singleClassDialog.destroy();
            singleClassDialog = null;
        }


        if (startTimePicker != null) {
            startTimePicker.dismissImmediately();
            startTimePicker = null;
        }
        if (endTimePicker != null) {
            endTimePicker.dismissImmediately();
            endTimePicker = null;
        }
        super.onDestroy();
    }

}
