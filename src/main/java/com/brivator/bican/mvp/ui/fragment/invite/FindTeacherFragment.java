/*
 * Collects a teacher search condition: area, then a school in that area's city, then classes in
 * that school. Each button builds its picker dialog once and reuses it. Area and school picks
 * update the shown text, the selected ids and searchInfo, then call the TeacherSelectListener. The
 * class pick only changes the class text and classIds. Checks on the area and school text keep the
 * picks in order, and onDestroy dismisses and releases any dialog that was created.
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
import com.brivator.bican.di.invite.DaggerFindTeacherComponent;
import com.brivator.bican.di.settings.CartModule;
import com.brivator.bican.mvp.channel.ChannelDetailPresenter;
import com.brivator.bican.mvp.contract.misc.FindTeacherContract;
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
 * 找老师的搜索条件
 */
@Route(path = "/invite/findTeacher")
public class FindTeacherFragment extends BaseFragment<ChannelDetailPresenter>
    implements FindTeacherContract.View {
  /**
   * areaTv and schoolTv show the picked values, and tvSelectArea and tvSelectSchool are their
   * placeholders. The area and school text also act as the "already picked" checks in the click
   * handlers.
   */
  @BindView(R.id.area_tv)
  TextView areaTv;

  @BindView(R.id.school_tv)
  TextView schoolTv;

  @BindView(R.id.tvSelectArea)
  TextView tvSelectArea;

  @BindView(R.id.tvSelectSchool)
  TextView tvSelectSchool;
  private ClassSelectDialog classDialog;

  private SchoolSelectDialog schoolDialog;

  AreaSelectDialog areaDialog;

  @BindView(R.id.class_tv)
  TextView classTv;
  /**
   * Ids of the classes picked in the class dialog, as built by ClassEntity.getClassIds; set to
   * null when the city changes.
   */
  private String classIds;

  /**
   * Both start at 0, meaning nothing is picked. selectedCityId decides whether a new area pick
   * clears the school, and each id is handed to the next step's dialog.
   */
  private int selectedCityId;
  private int selectedSchoolId;

  /**
   * Called after each area and school pick without a null check, so it must be set before the user
   * picks.
   */
  TeacherSelectListener selectListener;
  /**
   * One shared instance. Area and school picks overwrite only their own part (an area in another
   * city clears the school) and pass the same object to the listener.
   */
  ConditionSearchInfo searchInfo = new ConditionSearchInfo();

  public void setSelectListener(TeacherSelectListener selectListener) {
    this.selectListener = selectListener;
  }

  public static FindTeacherFragment newInstance() {
    FindTeacherFragment fragment = new FindTeacherFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Builds the Dagger component with the app component and a CartModule bound to this view, then
    // injects the fragment's ChannelDetailPresenter.
    DaggerFindTeacherComponent
        .builder()
        .appComponent(appComponent)
        .cartModule(new CartModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_find_teacher, container, false);
  }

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
    // A tap is handled only when ClickUtils.isClickAllowed() returns true.
    if (ClickUtils.isClickAllowed()) {
      if (areaDialog == null) {
        areaDialog = new AreaSelectDialog(getActivity());
        areaDialog.setSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
          @Override
          public void onAreaSelected(Object province, Object city) {
            ProvinceEntity provinceEntity = (ProvinceEntity) province;
            CityEntity cityEntity = (CityEntity) city;
            // Example: a school is picked under city 12, then city 30 is chosen. Because the ids
            // differ, the school id, classIds, the school entity and both texts are cleared, and
            // the school placeholder is shown. Picking city 12 again keeps everything.
            if (selectedCityId != cityEntity.getCityId()) {
              selectedSchoolId = 0;
              classIds = null;
              searchInfo.setSchoolEntity(null);
              schoolTv.setText("");
              schoolTv.setVisibility(View.GONE);
              tvSelectSchool.setVisibility(View.VISIBLE);
              classTv.setText("");
            }
            // The city id and area text are updated before the listener is called, so it sees both
            // already changed.
            selectedCityId = cityEntity.getCityId();
            areaTv.setText(provinceEntity.getProvinceName() + "-" + cityEntity.getCityName());
            areaTv.setVisibility(View.VISIBLE);
            tvSelectArea.setVisibility(View.GONE);

            // The province's city list is replaced with just the picked city before the province
            // goes into searchInfo.
            List<CityEntity> cityEntities = new ArrayList<>();
            cityEntities.add(cityEntity);
            provinceEntity.setCityList(cityEntities);

            searchInfo.setProvinceEntity(provinceEntity);
            selectListener.onTeacherConditionChanged(searchInfo);
          }
        });
      }
      areaDialog.show();
    }
  }

  @OnClick(R.id.select_school_btn)
  void onSelectSchool(View view) {
    if (ClickUtils.isClickAllowed()) {
      // Blank area text means the area callback has not run yet.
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

              selectListener.onTeacherConditionChanged(searchInfo);
            }
          });
        }
        // Passes the city id from the latest area pick.
        schoolDialog.showForCity(selectedCityId);
      }
    }
  }

  @OnClick(R.id.select_class_btn)
  void onSelectClass(View view) {
    if (ClickUtils.isClickAllowed()) {
      if (TextDateUtils.isBlank(areaTv.getText().toString().trim())) {
        showMessage(getString(R.string.please_select_area));
      } else if (TextDateUtils.isBlank(schoolTv.getText().toString().trim())) {
        showMessage(getString(R.string.please_select_school));
      } else {
        if (classDialog == null) {
          classDialog = new ClassSelectDialog(getContext(), 2);
          // This validator allows any class whatever the current count, and canConfirm always
          // answers false.
          classDialog.setValidator(new ClassSelectDialog.SelectionValidator() {
            @Override
            public boolean canSelectClass(boolean original, int currentSelectCount) {

              return true;
            }

            @Override
            public boolean canConfirm(int selectCount) {
              return false;
            }
          });
          classDialog.setAutoConfirm(true);
          classDialog.setConfirmListener(new ClassSelectDialog.ClassSelectCallback() {
            @Override
            public void onConfirm(List<ClassEntity> selectClsList) {
              // The picked classes appear as names in classTv and as ids in classIds; searchInfo
              // and the listener are left unchanged.
              classDialog.dismiss();
              classTv.setText(ClassEntity.getClassNames(selectClsList));
              classIds = ClassEntity.getClassIds(selectClsList);
            }
          });
        }
        // Loads the choices for the school id from the latest school pick.
        classDialog.loadGrades(selectedSchoolId);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A dialog is non-null only if its button was used. Each one is dismissed, released and
    // dropped so none outlives the fragment.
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
   * Every call passes the same ConditionSearchInfo instance, so a kept reference reflects later
   * picks unless it is copied.
   */
  public interface TeacherSelectListener {
    void onTeacherConditionChanged(ConditionSearchInfo searchInfo);
  }

}
