/*
 * Lists ClassListEntity rows fetched by cacheManager.getClassList for the class type given to the
 * constructor, in a bottom-anchored dialog with divider lines, and passes the rows the user ticks
 * to a TaskClassSelectListener on confirm. Selection lives on each entity's selected flag; row
 * clicks flip it, and confirming and enabling the button read it. The constructor builds the
 * adapter, starts a load, wires the button and adds the divider, and show() and showDialog() load
 * again on each opening.
 */
package framework.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivator.bican.R;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import framework.rx.LoadingErrorSubscriber;
import framework.toast.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TaskClassSelectDialog extends BaseDialog {

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    @BindView(R.id.tv_school_name)
    TextView mTvSchoolName;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;

    private TaskClassSelectListener mListener;
    /**
     * Passed unchanged to getClassList on every load; nothing here reassigns it after
     * construction.
     */
    private int mClassType;

    private com.jess.arms.mvp.IView mPresenter;
    private CommonAdapter<ClassListEntity> mAdapter;

    @Override
    protected void configureWindow(View view) {
        // Full width and 40% of the screen height, rounded by adding 0.5 before the int cast: a
        // 1003-pixel screen gives 401.2 + 0.5 = 401.7, so 401.
        dialog.setContentView(view)
                .setGravity(Gravity.BOTTOM)
                .setAnimationStyle(R.style.dialog_anim)
                .setCancelable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (com.jess.arms.utils.ArmsUtils.getScreenHeight(context) * 0.4+0.5));
    }

    public interface TaskClassSelectListener {
        void onSelect(List<ClassListEntity> classes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_task_class_dialog;
    }

    private void initPlaceholder() {

    }

    @Override
    protected void showLoading() {
        mRvList.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoading() {
        mRvList.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setTitle(String title) {
        // 不需要显示标题
    }

    @Override
    protected void onInit() {
        mRvList.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onReady() {
        mRvList.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // Base release runs first; the dialog object is destroyed only if it is non-null.
        super.release();
        if (dialog != null) {
            dialog.destroy();
        }
    }

    public TaskClassSelectDialog(Context context, com.jess.arms.mvp.IView presenter, int classType) {
        super(context);
        this.mPresenter = presenter;
        this.mClassType = classType;

        // The adapter needs the bound mRvList, so super(context) must have bound the views. The
        // new list is always empty, so a load always starts. The divider is added once at the end,
        // and each further addItemDecoration call would stack another.
        initAdapter();
        if (mAdapter.getDatas().isEmpty()) {
            loadClasses();
        }

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collected from entity flags, so off-screen ticked rows count too.
                List<ClassListEntity> selectedClasses = getSelectedClasses();
                // Guards the click even though the button is disabled without a selection; a short
                // bottom toast is shown and the dialog stays open.
                if (selectedClasses.isEmpty()) {
                    ToastUtils.showBottomToastOnce(context, "请选择班级", Toast.LENGTH_SHORT);
                    return;
                }
                
                if (mListener != null) {
                    mListener.onSelect(selectedClasses);
                }
                // Dismisses after the callback, or without one when no listener is set.
                dialog.dismiss();
            }
        });
        // Nothing is loaded yet, so this disables the button.
        updateConfirmButton();

        // 添加间隔线
        mRvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRvList.setLayoutManager(layoutManager);
        List<ClassListEntity> list = new ArrayList<>();
        // Example: tapping an unticked row flips its flag to true, notifyItemChanged(position)
        // rebinds that one row to show the tick, and updateConfirmButton enables confirm; tapping
        // again reverses all of it.
        mAdapter = new CommonAdapter<ClassListEntity>(context, R.layout.layout_select_item, list) {
            @Override
            protected void convert(ViewHolder holder, final ClassListEntity entity, final int position) {
                ImageView ivSelect = holder.getView(R.id.select_image);
                TextView tvName = holder.getView(R.id.left_label_tv);

                tvName.setText(entity.getFullClassName());

                if (entity.isSelected()) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }

                // Reassigned on each bind, so a recycled row toggles the entity it currently
                // displays.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        entity.setSelected(!entity.isSelected());
                        mAdapter.notifyItemChanged(position);
                        updateConfirmButton();
                    }
                });
            }

        };
        mRvList.setAdapter(mAdapter);
    }

    private void loadClasses() {
        // Hides the list before subscribing, so stale rows are not shown during the request.
        showLoading();
        cacheManager.getClassList(mClassType)
                .compose(RxLifecycleUtils.bindLifecycle(mPresenter))
                .subscribe(new LoadingErrorSubscriber(context, errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // Casts the untyped item to the expected response shape; any other type
                        // throws ClassCastException here.
                        handleResult((BaseJson<List<ClassListEntity>>) o);
                    }

                    public void handleResult(@NonNull BaseJson<List<ClassListEntity>> result) {
                        // A non-success response leaves the rows unchanged, and only hideLoading
                        // runs.
                        if (result.isSuccess()) {
                            List<ClassListEntity> data = result.getData();
                            if (data == null || data.isEmpty()) {
                                onInit();
                            } else {
                                onReady();
                            }
                            // Clears, then adds, so reloads replace rows rather than duplicate
                            // them; null data leaves the list empty.
                            mAdapter.getDatas().clear();
                            if (data != null) {
                                mAdapter.getDatas().addAll(data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Runs last on every response, so its visibility settings for the list and
                        // progress bar are the final ones.
                        hideLoading();
                    }
                });
    }

    private List<ClassListEntity> getSelectedClasses() {
        List<ClassListEntity> selectedList = new ArrayList<>();
        for (ClassListEntity entity : mAdapter.getDatas()) {
            if (entity.isSelected()) {
                selectedList.add(entity);
            }
        }
        return selectedList;
    }

    /**
     * Returns false for an empty list, and true at the first ticked entity.
     */
    private boolean hasSelection() {
        for (ClassListEntity entity : mAdapter.getDatas()) {
            if (entity.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void updateConfirmButton() {
        mConfirmBtn.setEnabled(hasSelection());
    }

    public void setSelectListener(TaskClassSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Reloads after the base show on every opening.
        loadClasses();
    }

    public void showDialog() {
        show();
    }
}
