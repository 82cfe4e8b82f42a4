/*
 * Collects a student search condition in three dependent steps: area, then a school in that area's
 * city, then a class in that school. Each button builds its picker dialog on first use and reuses
 * it after that. The dialog's callback updates the shown text, the selected ids and the shared
 * searchInfo, then passes searchInfo to the StudentSelectListener. The school and class buttons
 * first check the area and school text, so picks must come in order, and choosing a new city
 * clears the school and class. onDestroy dismisses and releases whichever dialogs were created.
 */
package com.brivator.bican.mvp.ui.fragment.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.brivator.bican.di.invite.DaggerFindStudentComponent;
import com.brivator.bican.di.settings.ProfileModule;
import com.brivator.bican.mvp.channel.ChannelListPresenter;
import com.brivator.bican.mvp.contract.misc.FindStudentContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;

import framework.dialog.AreaSelectDialog;
import framework.dialog.ClassSelectDialog;
import framework.dialog.SchoolSelectDialog;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 找学生的搜索条件
 */
@Route(path = "/invite/findStudent")
public class FindStudentFragment extends BaseFragment<ChannelListPresenter>
        implements FindStudentContract.View {
    /**
     * Each step has a pair of views: the *Tv view shows the picked value and the tvSelect* view is
     * its placeholder, and only one of the pair is visible at a time. The area and school text
     * also act as the "already picked" checks in the click handlers.
     */
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.tvSelectArea)
    TextView tvSelectArea;
    @BindView(R.id.tvSelectSchool)
    TextView tvSelectSchool;
    @BindView(R.id.tvSelectClass)
    TextView tvSelectClass;
    private ClassSelectDialog classDialog;
    private SchoolSelectDialog schoolDialog;
    AreaSelectDialog areaDialog;
    /**
     * Ids of the picked classes, as built by ClassEntity.getClassIds; set back to null when the
     * city changes.
     */
    private String classIds;

    /**
     * Both start at 0, meaning nothing is picked yet. Each new area pick is compared with
     * selectedCityId to decide whether school and class must be cleared, and each id is handed to
     * the next step's dialog.
     */
    private int selectedCityId;
    private int selectedSchoolId;

    /**
     * Receives searchInfo after every area, school and class pick. The callbacks call it without a
     * null check, so it must be set before the user picks anything.
     */
    private StudentSelectListener selectListener;
    /**
     * One shared instance for the fragment's life. Each pick overwrites only its own part, keeps
     * earlier parts (an area in another city clears school and class), and hands the same object
     * to the listener.
     */
    private ConditionSearchInfo searchInfo = new ConditionSearchInfo();

    public void setSelectListener(StudentSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public static FindStudentFragment newInstance() {
        FindStudentFragment fragment = new FindStudentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a ProfileModule bound to this
        // view, then injects the fragment, which supplies its ChannelListPresenter.
        DaggerFindStudentComponent
                .builder()
                .appComponent(appComponent)
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_student, container, false);
    }

    /**
     * Nothing is loaded here; all state starts empty and is filled only by the picker callbacks.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.select_area_btn)
    void onSelectArea(View view) {
        // A tap is handled only when ClickUtils.isClickAllowed() returns true; otherwise it does
        // nothing.
        if (ClickUtils.isClickAllowed()) {
            // The dialog and its listener are built once, and later taps reuse them, so the
            // listener reads the fragment's fields as they stand at pick time.
            if (areaDialog == null) {
                areaDialog = new AreaSelectDialog(getActivity());
                areaDialog.setSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
                    @Override
                    public void onAreaSelected(Object province, Object city) {
                        ProvinceEntity provinceEntity = (ProvinceEntity) province;
                        CityEntity cityEntity = (CityEntity) city;
                        // The province is sent with its city list replaced by a one-element list
                        // holding just the picked city.
                        List<CityEntity> cityEntities = new ArrayList<>();
                        cityEntities.add(cityEntity);
                        provinceEntity.setCityList(cityEntities);

                        // Example: a school and class are picked under city 12, then city 30 is
                        // chosen. Because 30 differs from 12, the school and class ids, entities
                        // and text are cleared and their placeholders are shown again. Picking
                        // city 12 again keeps them.
                        if (selectedCityId != cityEntity.getCityId()) {
                            selectedSchoolId = 0;
                            classIds = null;
                            searchInfo.setSchoolEntity(null);
                            searchInfo.setClassEntity(null);
                            schoolTv.setText("");
                            schoolTv.setVisibility(View.GONE);
                            tvSelectSchool.setVisibility(View.VISIBLE);
                            classTv.setText("");
                            classTv.setVisibility(View.GONE);
                            tvSelectClass.setVisibility(View.VISIBLE);
                        }
                        searchInfo.setProvinceEntity(provinceEntity);
                        // The listener is called before selectedCityId and the area text are
                        // updated, so it sees the new province while those fields still hold the
                        // previous pick.
                        selectListener.onConditionChanged(searchInfo);
                        selectedCityId = cityEntity.getCityId();
                        areaTv.setText(provinceEntity.getProvinceName() + "-" + cityEntity.getCityName());
                        tvSelectArea.setVisibility(View.GONE);
                        areaTv.setVisibility(View.VISIBLE);
                    }
                });
            }
            areaDialog.show();
        }
    }

    @OnClick(R.id.select_school_btn)
    void onSelectSchool(View view) {
        if (ClickUtils.isClickAllowed()) {
            // The area text is set only by the area callback, so blank text means no area has been
            // picked yet.
            if (TextDateUtils.isBlank(areaTv.getText().toString().trim())) {
                showMessage(getString(R.string.please_select_area));
            } else {
                if (null == schoolDialog) {
                    schoolDialog = new SchoolSelectDialog(getActivity());
                    schoolDialog.setOnSchoolSelectListener(new SchoolSelectDialog.OnSchoolSelectListener() {
                        @Override
                        public void onSchoolSelected(String schoolName, int schoolId) {
                            selectedSchoolId = schoolId;
                            schoolTv.setText(schoolName);
                            schoolTv.setVisibility(View.VISIBLE);
                            tvSelectSchool.setVisibility(View.GONE);

                            SchoolEntity entity = new SchoolEntity();
                            entity.setId(schoolId);
                            entity.setSchoolName(schoolName);
                            searchInfo.setSchoolEntity(entity);

                            selectListener.onConditionChanged(searchInfo);
                        }
                    });
                }
                schoolDialog.showForCity(selectedCityId);
            }
        }
    }

    @OnClick(R.id.select_class_btn)
    void onSelectClass(View view) {
        if (ClickUtils.isClickAllowed()) {
            // The school text is cleared on a city change, so after choosing a new city the user
            // must pick a school again before classes.
            if (TextDateUtils.isBlank(areaTv.getText().toString().trim())) {
                showMessage(getString(R.string.please_select_area));
            } else if (TextDateUtils.isBlank(schoolTv.getText().toString().trim())) {
                showMessage(getString(R.string.please_select_school));
            } else {
                if (classDialog == null) {
                    classDialog = new ClassSelectDialog(getContext(), 1);
                    classDialog.setAutoConfirm(true);
                    classDialog.setConfirmListener(new ClassSelectDialog.ClassSelectCallback() {
                        @Override
                        public void onConfirm(List<ClassEntity> selectClsList) {
                            classDialog.dismiss();
                            // The text lists all picked classes and classIds holds all their ids,
                            // but only the first class goes into searchInfo; an empty list would
                            // make get(0) throw.
                            classTv.setText(ClassEntity.getClassNames(selectClsList));
                            classTv.setVisibility(View.VISIBLE);
                            tvSelectClass.setVisibility(View.GONE);
                            classIds = ClassEntity.getClassIds(selectClsList);

                            searchInfo.setClassEntity(selectClsList.get(0));
                            selectListener.onConditionChanged(searchInfo);
                        }
                    });
                }
                classDialog.loadGrades(selectedSchoolId);
            }
        }
    }

    @Override
    public void onDestroy() {
        // A dialog is non-null only if its button was used. Each one is dismissed and released,
        // then its field is cleared so the fragment keeps no reference to it.
        super.onDestroy();
        if (null != areaDialog) {
            areaDialog.dismiss();
            areaDialog.release();
            areaDialog = null;
        }
        if (null != classDialog) {
            classDialog.dismiss();
            classDialog.release();
            classDialog = null;
        }
        if (null != schoolDialog) {
            schoolDialog.dismiss();
            schoolDialog.release();
            schoolDialog = null;
        }
    }

    /**
     * Every call passes the same ConditionSearchInfo instance, so a receiver that keeps it will
     * see later picks unless it copies the values.
     */
    public interface StudentSelectListener {
        void onConditionChanged(ConditionSearchInfo searchInfo);
    }


}
