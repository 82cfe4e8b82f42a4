/*
 * Builds a bottom-anchored filter for teacher essays, where the user picks an area, then a school
 * within it, and confirms. All choices go into one ConditionSearchInfo. The area callback writes
 * the province with its chosen city and may reset the school, the school callback writes the
 * school, and the clear button puts both back to ALL entries with id -1. The school picker opens
 * only after a real area is shown, and it receives the city id from the last area pick. Confirming
 * passes that same ConditionSearchInfo to the SearchListener and dismisses.
 */
package framework.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;

import framework.toast.ToastUtils;
import framework.tools.TextDateUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherEssaySearchDialog extends BaseDialog {

    @BindView(R.id.tv_clear_choice)
    TextView mTvClearChoice;
    @BindView(R.id.tv_ok_btn)
    TextView mTvOkBtn;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_location_container)
    LinearLayout mLlLocationContainer;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.ll_school_container)
    LinearLayout mLlSchoolContainer;
    @BindString(R.string.please_select_area)
    String default_area_tip;
    @BindString(R.string.please_select_school)
    String default_school_tip;
    @BindString(R.string.all)
    String ALL;
    private SearchListener listener;
    /**
     * One instance for the dialog's lifetime: every pick mutates it, and each confirm hands this
     * same object to the listener, so a reference the listener keeps reflects later picks.
     */
    private ConditionSearchInfo conditionInfo = new ConditionSearchInfo();
    private AreaSelectDialog areaSelectDialog;
    /**
     * City id of the last area pick, starting at 0; each new pick is compared with it to decide
     * whether the school resets, and it is passed to the school picker.
     */
    private int selectedCityId;
    private SchoolSelectDialog schoolSelectDialog;
    public TeacherEssaySearchDialog(Context context) {
        super(context);
        // Listeners are attached first; resetChoice then fills both labels and conditionInfo, so
        // the dialog opens showing ALL for area and school.
        bindListeners();
        resetChoice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_teacher_essay_search_dialog;
    }

    /**
     * This dialog shows no loading indicator or title of its own, so these hooks stay empty.
     */
    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void setTitle(String title) {

    }

    @Override
    protected void configureWindow(View root) {
        // Anchors the window at the bottom, full width and wrap-content height, and lets a touch
        // outside close it.
        dialog.setView(root).setGravity(Gravity.BOTTOM).setAnimationStyle(R.style.dialog_anim).setCanceledOnTouchOutside(true).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    private void bindListeners() {
        mLlLocationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaDialog();
            }
        });
        mLlSchoolContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSchoolDialog();
            }
        });
        mTvClearChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetChoice();
            }
        });
        mTvOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceEntity provinceEntity = conditionInfo.getProvinceEntity();
                SchoolEntity schoolEntity = conditionInfo.getSchoolEntity();
                if (listener != null) {
                    listener.onSearch(v, conditionInfo);
                }
                dismiss();
            }
        });
    }

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    private void showAreaDialog() {
        if (areaSelectDialog == null) {
            // Built on first use and then reused, so this listener is attached only once.
            areaSelectDialog = new AreaSelectDialog(context);
            areaSelectDialog.setSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
                @Override
                public void onAreaSelected(Object province, Object city) {
                    ProvinceEntity provinceEntity = (ProvinceEntity) province;
                    CityEntity cityEntity = (CityEntity) city;
                    // The province is stored carrying a list that holds only the chosen city, so
                    // conditionInfo names exactly one city.
                    List<CityEntity> cityList = new ArrayList<>();
                    cityList.add(cityEntity);
                    provinceEntity.setCityList(cityList);
                    conditionInfo.setProvinceEntity(provinceEntity);
                    // A school picked for another city no longer applies, so it goes back to ALL.
                    if (cityEntity.getCityId() != selectedCityId) {
                        mTvSchool.setText(ALL);
                        SchoolEntity schoolEntity = new SchoolEntity();
                        schoolEntity.setId(-1);
                        schoolEntity.setSchoolName(ALL);
                        conditionInfo.setSchoolEntity(schoolEntity);
                    }
                    // Updated only after the comparison above. For example, if the last city was
                    // 12 and the new pick is 15, the school resets and 15 is remembered; the very
                    // first pick is compared with 0.
                    selectedCityId = cityEntity.getCityId();
                    // Province and city names joined by a hyphen; showSchoolDialog checks this
                    // same label text.
                    String areaStr = provinceEntity.getProvinceName() + "-" + cityEntity.getCityName();
                    mTvLocation.setText(areaStr);

                }
            });
        }
        areaSelectDialog.show();
    }

    private void showSchoolDialog() {
        String areaStr = mTvLocation.getText().toString().trim();
        // The school picker stays closed while no area is chosen: blank text, or the ALL label set
        // by resetChoice, shows the area tip instead.
        if (TextDateUtils.isBlank(areaStr) || (areaStr.equals(ALL))) {
            ToastUtils.showBottomToast(context, default_area_tip, 0);
            return;
        }
        if (schoolSelectDialog == null) {
            schoolSelectDialog = new SchoolSelectDialog(context);
            schoolSelectDialog.setOnSchoolSelectListener(new SchoolSelectDialog.OnSchoolSelectListener() {
                @Override
                public void onSchoolSelected(String schoolName, int schoolId) {
                    mTvSchool.setText(schoolName);
                    SchoolEntity schoolEntity = new SchoolEntity();
                    schoolEntity.setId(schoolId);
                    schoolEntity.setSchoolName(schoolName);
                    conditionInfo.setSchoolEntity(schoolEntity);
                }
            });
        }

        // Opens for the remembered city every time, while the selection listener is registered
        // only when the picker is first built.
        schoolSelectDialog.showForCity(selectedCityId);
    }

    /**
     * Entities with id -1 and name ALL stand for no filter; selectedCityId is left unchanged.
     */
    private void resetChoice() {
        mTvLocation.setText(ALL);
        mTvSchool.setText(ALL);
        ProvinceEntity provinceEntity = new ProvinceEntity();
        provinceEntity.setProvinceId(-1);
        provinceEntity.setProvinceName(ALL);
        conditionInfo.setProvinceEntity(provinceEntity);
        SchoolEntity schoolEntity = new SchoolEntity ();
        schoolEntity.setId(-1);
        schoolEntity.setSchoolName(ALL);
        conditionInfo.setSchoolEntity(schoolEntity);

    }

    public interface SearchListener {
        void onSearch(View view, ConditionSearchInfo conditionInfo);
    }

    public void showDialog() {
        show();
    }
}
