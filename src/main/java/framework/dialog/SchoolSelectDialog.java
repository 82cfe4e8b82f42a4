/*
 * Shows the schools of one city in a list, loading them through dataManager and marking one school
 * as picked. showForCity and selectSchool compare the city with loadedCityId to decide between
 * reloading and only re-marking. A load records requestedCityId, so a slow answer for an earlier
 * city is dropped. After a load, the dialog shows either the list or the empty layout. Tapping a
 * row marks it, reports its name and id, and closes the dialog; the marked id stays for the next
 * showing of the same city.
 */
package framework.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.SchoolEntity;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One-level dialog listing the schools of a city. Tapping a school hands its name and id to the
 * listener and closes the dialog.
 */
public class SchoolSelectDialog extends BaseDialog {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.rv_list)
    RecyclerView schoolRecycler;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.layout_none)
    View layoutNone;

    @BindString(R.string.please_select_school)
    String titleStr;

    private OnSchoolSelectListener selectListener;
    /**
     * Filled in place, never replaced, and the same list object is given to the adapter.
     */
    private List<SelectItem> schoolItems = new ArrayList<>();
    private SelectAdapter schoolAdapter;
    /**
     * -1 means nothing loaded yet. Showing for another city reloads the list.
     */
    private int loadedCityId = -1;
    /**
     * City of the latest request; answers for any other city are ignored.
     */
    private int requestedCityId = -1;
    /**
     * The school to mark; -1, or any id that no school has, leaves all rows unmarked.
     */
    private int selectedSchoolId = -1;

    public interface OnSchoolSelectListener {
        void onSchoolSelected(String schoolName, int schoolId);
    }

    public SchoolSelectDialog(Context context) {
        super(context);
        titleTv.setText(titleStr);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(schoolRecycler, new LinearLayoutManager(context));
        schoolAdapter = new SelectAdapter(schoolItems);
        schoolAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The casts hold because loadSchools fills schoolItems only with SchoolEntity
                // data.
                SelectItem item = (SelectItem) data;
                SchoolEntity school = (SchoolEntity) item.data;
                // Marking before dismiss keeps the id, so showForCity for the same city shows this
                // school as picked.
                markSelected(school.getId());
                if (selectListener != null) {
                    selectListener.onSchoolSelected(school.getSchoolName(), school.getId());
                }
                dismiss();
            }
        });
        schoolRecycler.setAdapter(schoolAdapter);
    }

    public void setOnSchoolSelectListener(OnSchoolSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_school_select;
    }

    @Override
    protected void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    protected void showLoading() {
        schoolRecycler.setVisibility(View.GONE);
        layoutNone.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoading() {
        schoolRecycler.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Empty state: only the "none" layout is visible.
     */
    @Override
    protected void onInit() {
        schoolRecycler.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onReady() {
        schoolRecycler.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        layoutNone.setVisibility(View.GONE);
    }

    @OnClick(R.id.close_btn)
    void close(View v) {
        dismiss();
    }

    /**
     * Shows the schools of cityId, keeping the last picked school marked if the city is the same.
     */
    public void showForCity(int cityId) {
        // A different city drops the old pick: e.g. with city 3 loaded and school 12 picked,
        // showForCity(3) keeps 12 and showForCity(4) passes -1.
        selectSchool(cityId, cityId == loadedCityId ? selectedSchoolId : -1);
    }

    /**
     * Shows the schools of cityId with schoolId marked (-1 marks none).
     */
    public void selectSchool(int cityId, int schoolId) {
        selectedSchoolId = schoolId;
        // An empty list also reloads, so a city whose earlier load failed or came back empty is
        // asked again.
        if (cityId != loadedCityId || schoolItems.isEmpty()) {
            loadSchools(cityId);
        } else {
            markSelected(schoolId);
        }
        // Shown at once; while a load is pending, the progress bar stands in for the list.
        show();
    }

    private void markSelected(int schoolId) {
        selectedSchoolId = schoolId;
        for (SelectItem item : schoolItems) {
            item.selected = ((SchoolEntity) item.data).getId() == schoolId;
        }
        // Redraws every row, since any number of rows may change their mark.
        schoolAdapter.notifyDataSetChanged();
    }

    private void loadSchools(final int cityId) {
        // Without a dataManager nothing is requested, and the current views stay as they are.
        if (dataManager == null) return;
        requestedCityId = cityId;
        showLoading();
        dataManager.getSchools(cityId, null)
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SchoolEntity>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<SchoolEntity>> json) {
                        // E.g. showForCity(3) then showForCity(5) before city 3 answers: the
                        // answer for 3 is dropped and the list waits for 5.
                        if (cityId != requestedCityId) return;
                        hideLoading();
                        // A failed response is treated like an empty list.
                        List<SchoolEntity> schools = json.isSuccess() ? json.getData() : null;
                        schoolItems.clear();
                        if (schools != null) {
                            for (SchoolEntity school : schools) {
                                SelectItem item = new SelectItem();
                                item.label = school.getSchoolName();
                                item.data = school;
                                schoolItems.add(item);
                            }
                        }
                        // Set even for an empty result; selectSchool still reloads next time
                        // because the list is empty.
                        loadedCityId = cityId;
                        // Applies the id chosen before the request, now that the rows exist.
                        markSelected(selectedSchoolId);
                        if (schoolItems.isEmpty()) {
                            onInit();
                        } else {
                            onReady();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error handler still sees a stale error; only the view update is
                        // skipped.
                        super.onError(t);
                        if (cityId != requestedCityId) return;
                        onInit();
                    }
                });
    }

    public void destroy() {
        release();
    }
}
