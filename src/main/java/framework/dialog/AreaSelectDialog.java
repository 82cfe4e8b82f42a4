/*
 * Drives a two-page province-then-city picker on the tab pager of BaseSelectDialog. Provinces are
 * fetched once and shown as SelectItem rows; tapping one builds the city page on first use, fills
 * it from that province's cities and moves the pager there. Tapping a city records the pair as
 * pending, passes it to the listener and dismisses, and a dismissal puts a browsed but unconfirmed
 * province back to the pending pair. Preset ids from setDefaultArea or showWithSelection are
 * checked by restoreSelection after the load or, once loaded, by showWithSelection.
 */
package framework.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindString;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AreaSelectDialog extends BaseSelectDialog {
  RecyclerView provinceRecycler;
  RecyclerView cityRecycler;
  @BindString(R.string.select_area_title) String titleStr;

  /**
   * Preset ids to check in the lists; -1 means none, and restoreSelection acts only on a province
   * id above zero.
   */
  private int selectedProvinceId = -1;
  private int selectedCityId = -1;
  private AreaSelectDialog.OnAreaSelectListener selectListener;
  private List<ProvinceEntity> provinces;
  private List<SelectItem> provinceItems;
  private SelectAdapter provinceAdapter;
  private SelectAdapter cityAdapter;
  /**
   * Stays null until initCityTab runs, which restoreSelection uses to tell whether the city page
   * still has to be built.
   */
  private List<SelectItem> cityItems;
  /**
   * Rows currently checked on each page; the click handlers uncheck the old row through these
   * before checking the new one.
   */
  private SelectItem selectedProvince;
  private SelectItem selectedCity;
  /**
   * Pair last confirmed by a city tap; applyPendingProvince returns the lists to it on dismiss.
   */
  private SelectItem pendingProvince;
  private SelectItem pendingCity;
  /**
   * Set when the preset ids differ from the ones last recorded; restoreSelection does nothing
   * while it is false.
   */
  private boolean selectionChanged = false;

  public AreaSelectDialog(Context context) {
    super(context);
  }

  public void setSelectListener(OnAreaSelectListener selectListener) {
    this.selectListener = selectListener;
  }

  @Override
  void initViews() {
    titleTv.setText(titleStr);
  }

  @Override
  void initTabItems() {
    tabItems[0] = new TabItem("省", false);
    tabItems[1] = new TabItem("市", false);
  }

  @Override
  void initPages() {
    // Only the province page is added here; pageViews.size() later tells whether initCityTab has
    // added the city page.
    pageViews.add(LayoutInflater.from(context).inflate(R.layout.simple_recycler_view, null));
    provinceRecycler = (RecyclerView) pageViews.get(0).findViewById(R.id.recyclerView);
    com.jess.arms.utils.ArmsUtils.configRecyclerView(provinceRecycler, new LinearLayoutManager(context));
    // Runs on each dismissal to undo a province that was browsed but not confirmed with a city.
    dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialog) {
        applyPendingProvince();
      }
    });
    provinceItems = new ArrayList<>();
    provinceAdapter = new SelectAdapter(provinceItems);
    provinceAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override public void onItemClick(View view, int viewType, Object data, int position) {
        clearProvinceChecked();
        SelectItem item = (SelectItem) data;
        item.selected = true;
        provinceAdapter.notifyDataSetChanged();
        // 如果只 添加了一个Tab，说明此时未添加市级 选项卡
        if (pageViews.size() <= 1) {
          initCityTab();
        }
        // Comparing before selectedProvince is updated means a second tap on the same province
        // keeps the current city list instead of rebuilding it.
        if (item != selectedProvince) loadCities(position);
        setTabsEnabled(true);
        viewPager.setCurrentItem(1, true);
        selectedProvince = item;
      }
    });
    provinceRecycler.setAdapter(provinceAdapter);
  }

  private void initCityTab() {
    pageViews.add(LayoutInflater.from(context).inflate(R.layout.simple_recycler_view, null));
    cityRecycler = (RecyclerView) pageViews.get(1).findViewById(R.id.recyclerView);
    com.jess.arms.utils.ArmsUtils.configRecyclerView(cityRecycler, new LinearLayoutManager(context));
    cityItems = new ArrayList<>();
    cityAdapter = new SelectAdapter(cityItems);
    cityAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override public void onItemClick(View view, int viewType, Object data, int position) {
        clearCityChecked();
        SelectItem item = (SelectItem) data;
        item.selected = true;
        cityAdapter.notifyDataSetChanged();
        selectedCity = item;
        // The confirmed pair becomes pending, so the dismiss below finds pendingProvince equal to
        // selectedProvince and leaves this choice in place.
        pendingProvince = selectedProvince;
        pendingCity = selectedCity;
        ProvinceEntity province = (ProvinceEntity) selectedProvince.data;
        CityEntity city = (CityEntity) selectedCity.data;
        // The listener receives what clone() returns for both entities; if either throws
        // CloneNotSupportedException, it receives the row entities themselves instead.
        try {
          if (selectListener != null) selectListener.onAreaSelected(province.clone(),
              city.clone());
          timber.log.Timber.d("AreaSelectDialogonSelectListener-->");
        } catch (CloneNotSupportedException e) {
          e.printStackTrace();
          if (selectListener != null) selectListener.onAreaSelected(selectedProvince.data,
              selectedCity.data);
        }
        dismiss();
      }
    });
    cityRecycler.setAdapter(cityAdapter);
    refresh();
  }

  /**
   * position indexes provinces directly, which lines up because bindProvinces builds provinceItems
   * from provinces in the same order. A province with no city list returns early and leaves
   * cityItems as they were.
   */
  private void loadCities(int position) {
    List<SelectItem> items = new ArrayList<>();
    ProvinceEntity province = provinces.get(position);
    if (province == null || province.getCityList() == null) return;
    List<CityEntity> cityList = province.getCityList();
    for (CityEntity city : cityList) {
      SelectItem item = new SelectItem();
      item.label = city.getCityName();
      item.data = city;
      items.add(item);
    }
    cityItems.clear();
    cityItems.addAll(items);
    cityAdapter.notifyDataSetChanged();
  }

  private void clearProvinceChecked() {
    if (selectedProvince != null) {
      selectedProvince.selected = false;
    }
  }

  private void clearCityChecked() {
    if (selectedCity != null) {
      selectedCity.selected = false;
    }
  }

  @Override public void show() {
    // Provinces are fetched only once. Later shows reuse the loaded list and clear the flag; the
    // first show keeps it, so a selection preset by setDefaultArea is marked when the load arrives.
    if (provinces == null || provinces.size() <= 0) {
      loadProvinces();
    } else {
      selectionChanged = false;
    }
    super.show();
  }

  /**
   * This records the ids and, when provinces are already loaded, checks them right away. A new
   * pair sets selectionChanged and a repeated pair clears it, so calling twice with (3, 7) checks
   * province 3 the first time and keeps any later taps on the second call.
   */
  public void showWithSelection(int provinceId, int cityId) {
    // 初始化 当前选中的省市区 id
    if (selectedProvinceId != provinceId || selectedCityId != cityId) {
      selectionChanged = true;
      selectedProvinceId = provinceId;
      selectedCityId = cityId;
    } else {
      selectionChanged = false;
    }
    if (provinces == null || provinces.size() <= 0) {
      loadProvinces();
    } else {
      restoreSelection();
    }
    super.show();
  }

  private void restoreSelection() {
    if (selectedProvinceId > 0 && selectionChanged) {
      SelectItem province = null;
      for (SelectItem item : provinceItems) {
        ProvinceEntity data = (ProvinceEntity) item.data;
        if (data.getProvinceId() == selectedProvinceId) {
          province = item;
        }
        // Every row is rewritten, so only rows whose id matches stay checked.
        item.selected = (data.getProvinceId() == selectedProvinceId);
        if (data.getProvinceId() == selectedProvinceId) {
          selectedProvince = item;
        }
      }
      provinceAdapter.notifyDataSetChanged();
      if (province != null) {
        ProvinceEntity data = (ProvinceEntity) province.data;
        if (data == null || data.getCityList() == null) return;
        List<CityEntity> cityList = data.getCityList();
        List<SelectItem> items = new ArrayList<>();
        for (CityEntity city : cityList) {
          SelectItem item = new SelectItem();
          item.label = city.getCityName();
          item.data = city;
          item.selected = city.getCityId() == selectedCityId;
          if (city.getCityId() == selectedCityId) {
            selectedCity = item;
          }
          items.add(item);
        }
        // A preset can arrive before any province was tapped, so the city page may have to be
        // built first.
        if (cityItems == null) initCityTab();
        cityItems.clear();
        cityItems.addAll(items);
        cityAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Does nothing until a city has been confirmed, or when the shown province already is the
   * confirmed one. Otherwise it rechecks the confirmed province and rebuilds that province's city
   * rows.
   */
  private void applyPendingProvince() {
    if (pendingProvince == null || selectedProvince == pendingProvince) return;
    if (selectedProvince != null) selectedProvince.selected = false;
    pendingProvince.selected = true;
    selectedProvince = pendingProvince;
    provinceAdapter.notifyDataSetChanged();
    ProvinceEntity data = (ProvinceEntity) pendingProvince.data;
    if (data == null || data.getCityList() == null) return;
    List<CityEntity> cityList = data.getCityList();
    List<SelectItem> items = new ArrayList<>();
    for (CityEntity city : cityList) {
      SelectItem item = new SelectItem();
      item.label = city.getCityName();
      item.data = city;
      // Matched by identity: the new rows wrap the same CityEntity objects as pendingCity's row,
      // so no id is needed.
      item.selected = city == pendingCity.data;
      if (item.selected) selectedCity = item;
      items.add(item);
    }
    cityItems.clear();
    cityItems.addAll(items);
    cityAdapter.notifyDataSetChanged();
  }

  private void loadProvinces() {
    // The loading indicator is hidden in map once the body arrives, before its data reaches
    // bindProvinces.
    showLoading();
    dataManager.getProvinces()
        .doOnError(new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            handleError(throwable);
          }

          public void handleError(Throwable throwable) throws Exception {
          }
        })
        .map(new Function<BaseJson, List<ProvinceEntity>>() {
          @Override public List<ProvinceEntity> apply(@NonNull BaseJson jsonBody) throws Exception {
            return extractProvinces(jsonBody);
          }

          public List<ProvinceEntity> extractProvinces(
              @NonNull BaseJson<List<ProvinceEntity>> jsonBody) throws Exception {
            AreaSelectDialog.this.hideLoading();
            return jsonBody.getData();
          }
        })
        .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

          @Override public void onNext(@NonNull Object object) {
            bindProvinces((List<ProvinceEntity>) object);
          }

          public void bindProvinces(@NonNull List<ProvinceEntity> list) {
            provinces = list;
            List<SelectItem> items = new ArrayList<>();
            for (ProvinceEntity province : provinces) {
              SelectItem item = new SelectItem();
              item.label = province.getProvinceName();
              item.data = province;
              items.add(item);
            }
            provinceItems.clear();
            provinceItems.addAll(items);
            provinceAdapter.notifyDataSetChanged();
            // Runs after the rows exist, so ids preset before the load by setDefaultArea or
            // showWithSelection are checked now.
            restoreSelection();
          }
        });
  }

  /**
   * Receives the chosen province and city, either as returned by clone() or as the row entities,
   * typed as Object.
   */
  public interface OnAreaSelectListener {
    void onAreaSelected(Object province, Object city);
  }

  public void setOnAreaSelectListener(OnAreaSelectListener selectListener) {
    setSelectListener(selectListener);
  }

  /**
   * Presets the province and city to mark once the provinces are loaded.
   */
  public void setDefaultArea(int provinceId, int cityId) {
    // Only records the ids and whether they changed; checking happens in restoreSelection, which
    // bindProvinces calls after the first load.
    selectionChanged = selectedProvinceId != provinceId || selectedCityId != cityId;
    selectedProvinceId = provinceId;
    selectedCityId = cityId;
  }

  public void showDialog() {
    show();
  }

  /**
   * The base release nulls the window, so show and dismiss do nothing afterwards.
   */
  public void destroy() {
    release();
  }
}
