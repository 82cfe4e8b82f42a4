/*
 * Shows ClassEntity rows loaded from cacheManager.getClasses(), lets the user tick any number of
 * them, and passes the ticked rows to a ClassSelectListener on confirm. The constructor builds the
 * adapter, wires the button and starts a load, and show() loads again on every opening. Each
 * entity's selected flag is the only selection state: row clicks flip it, and the confirm button
 * and its enabled state read it.
 */
package framework.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivator.bican.R;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import framework.rx.LoadingErrorSubscriber;
import framework.toast.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SingleListClassSelectDialog extends BaseDialog {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;

    /**
     * Null until setSelectListener or setClassSelectListener is called; without a listener, a
     * confirm still dismisses the dialog.
     */
    private ClassSelectListener mListener;
    private com.jess.arms.mvp.IView mPresenter;
    private CommonAdapter<ClassEntity> mAdapter;

    public interface ClassSelectListener {
        void onSelect(List<ClassEntity> classes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_single_list_class_dialog;
    }

    @Override
    protected void showLoading() {
        // The empty-state layout is left untouched, so it keeps whatever the last onInit or
        // onReady set.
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
        // 不显示标题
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
        // Base release runs first, and the dialog object is destroyed only when it is non-null.
        super.release();
        if (dialog != null) {
            dialog.destroy();
        }
    }

    public SingleListClassSelectDialog(Context context, com.jess.arms.mvp.IView presenter) {
        super(context);
        this.mPresenter = presenter;

        // initAdapter uses mRvList at once, so the views must already be bound by super(context).
        // The list is always empty here, so construction always starts a load.
        initAdapter();
        if (mAdapter.getDatas().isEmpty()) {
            loadClasses();
        }

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the entities' flags, not from row views, so ticked rows that are
                // scrolled off screen still count.
                List<ClassEntity> selectedClasses = getSelectedClasses();
                // Repeats the disabled-button guard: with nothing ticked it shows a short bottom
                // toast and keeps the dialog open.
                if (selectedClasses.isEmpty()) {
                    ToastUtils.showBottomToastOnce(context, "请选择班级", Toast.LENGTH_SHORT);
                    return;
                }
                
                if (mListener != null) {
                    mListener.onSelect(selectedClasses);
                }
                dialog.dismiss();
            }
        });
        updateConfirmButton();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRvList.setLayoutManager(layoutManager);
        List<ClassEntity> list = new ArrayList<>();
        // Example: tapping an unticked row sets its flag to true, notifyItemChanged rebinds only
        // that row so the tick image appears, and updateConfirmButton enables the button.
        mAdapter = new CommonAdapter<ClassEntity>(context, R.layout.layout_select_item, list) {
            @Override
            protected void convert(ViewHolder holder, final ClassEntity entity, final int position) {
                ImageView ivSelect = holder.getView(R.id.select_image);
                TextView tvName = holder.getView(R.id.left_label_tv);

                tvName.setText(entity.getClassName());

                if (entity.isSelected()) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }

                // Reassigned on every bind, so a recycled row view always toggles the entity it
                // currently shows.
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
        // Hides the list before subscribing, so stale rows are not shown while the request runs.
        showLoading();
        cacheManager.getClasses()
                .compose(RxLifecycleUtils.bindLifecycle(mPresenter))
                .subscribe(new LoadingErrorSubscriber(context, errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // Casts the untyped item to the expected response shape; an item of any
                        // other type throws ClassCastException here.
                        handleResult((BaseJson<List<ClassEntity>>) o);
                    }

                    public void handleResult(@NonNull BaseJson<List<ClassEntity>> result) {
                        // A non-success response keeps the current rows, and only hideLoading
                        // runs.
                        if (result.isSuccess()) {
                            List<ClassEntity> data = result.getData();
                            if (data == null || data.isEmpty()) {
                                onInit();
                            } else {
                                onReady();
                            }
                            // Clearing first means rows from an earlier load never linger; null
                            // data leaves the adapter empty.
                            mAdapter.getDatas().clear();
                            if (data != null) {
                                mAdapter.getDatas().addAll(data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Runs after onInit or onReady on every response, so the list and progress
                        // bar visibility it sets are the final ones.
                        hideLoading();
                    }
                });
    }

    private List<ClassEntity> getSelectedClasses() {
        List<ClassEntity> selectedList = new ArrayList<>();
        for (ClassEntity entity : mAdapter.getDatas()) {
            if (entity.isSelected()) {
                selectedList.add(entity);
            }
        }
        return selectedList;
    }

    private boolean hasSelection() {
        // Stops at the first ticked entity; an empty list gives false.
        for (ClassEntity entity : mAdapter.getDatas()) {
            if (entity.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void updateConfirmButton() {
        mConfirmBtn.setEnabled(hasSelection());
    }

    public void setSelectListener(ClassSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Base show runs first, then the rows are fetched again on each opening.
        loadClasses();
    }

    public void setClassSelectListener(ClassSelectListener listener) {
        setSelectListener(listener);
    }

    public void destroy() {
        release();
    }
}
