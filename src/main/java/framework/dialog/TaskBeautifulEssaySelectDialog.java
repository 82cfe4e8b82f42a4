/*
 * Opens a dialog anchored to the screen bottom that lists BeautifulEssayListEntity items from
 * cacheManager.getBeautifulEssayList(), lets the user tick several, and hands them to an
 * EssaySelectListener on confirm. The response carries a TaskBeautifulEssayListEntity, and
 * handleResult unwraps its inner list into the adapter. Each entity's selected flag holds the
 * selection; row clicks toggle it and the confirm button reads it. A load starts in the
 * constructor and again on every show().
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
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import framework.rx.LoadingErrorSubscriber;
import framework.toast.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TaskBeautifulEssaySelectDialog extends BaseDialog {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Null until setSelectListener is called; a confirm with no listener dismisses without any
     * callback.
     */
    private EssaySelectListener mListener;
    private com.jess.arms.mvp.IView mPresenter;
    private CommonAdapter<BeautifulEssayListEntity> mAdapter;

    public interface EssaySelectListener {
        void onSelect(List<BeautifulEssayListEntity> Essays);
    }

    @Override
    protected void configureWindow(View view) {
        // Full width and 40% of the screen height, rounded to the nearest pixel by adding 0.5
        // before the int cast: a 1922-pixel screen gives 768.8 + 0.5 = 769.3, so 769.
        dialog.setContentView(view)
                .setGravity(Gravity.BOTTOM)
                .setAnimationStyle(R.style.dialog_anim)
                .setCancelable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (com.jess.arms.utils.ArmsUtils.getScreenHeight(context) * 0.4+0.5));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_task_beautiful_essay_select_dialog;
    }

    @Override
    protected void showLoading() {
        // Only the list and progress bar change; the empty-state layout keeps its last state.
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
        // Base release runs first, then the dialog object is destroyed if present.
        super.release();
        if (dialog != null) {
            dialog.destroy();
        }
    }

    public TaskBeautifulEssaySelectDialog(Context context, com.jess.arms.mvp.IView presenter) {
        super(context);
        this.mPresenter = presenter;

        // mRvList is used at once, so the views must already be bound by super(context). The fresh
        // list is always empty, so a load always starts here.
        initAdapter();
        if (mAdapter.getDatas().isEmpty()) {
            loadEssays();
        }

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from entity flags, so ticked rows that are off screen are included.
                List<BeautifulEssayListEntity> selectedEssays = getSelectedEssays();
                // Although the button is disabled when nothing is ticked, this guard still shows a
                // toast and keeps the dialog open.
                if (selectedEssays.isEmpty()) {
                    ToastUtils.showBottomToastOnce(context, "请选择美文", Toast.LENGTH_SHORT);
                    return;
                }
                
                if (mListener != null) {
                    mListener.onSelect(selectedEssays);
                }
                dialog.dismiss();
            }
        });
        updateConfirmButton();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRvList.setLayoutManager(layoutManager);
        List<BeautifulEssayListEntity> list = new ArrayList<>();
        mAdapter = new CommonAdapter<BeautifulEssayListEntity>(context, R.layout.item_beautiful_essay_select, list) {
            @Override
            protected void convert(ViewHolder holder, final BeautifulEssayListEntity entity, final int position) {
                ImageView ivSelect = holder.getView(R.id.select_image);
                TextView tvName = holder.getView(R.id.left_label_tv);

                // Wraps the title in book-title marks, so "Spring" shows as 《Spring》; a null title
                // shows as 《null》 through string concatenation.
                tvName.setText("《" + entity.getTitle() + "》");

                if (entity.isSelected()) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }

                // Set on every bind, so a recycled view toggles its current entity. The flip, the
                // single-row refresh and the button update keep the tick and the enabled state in
                // step.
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

    private void loadEssays() {
        showLoading();
        cacheManager.getBeautifulEssayList()
                .compose(RxLifecycleUtils.bindLifecycle(mPresenter))
                .subscribe(new LoadingErrorSubscriber(context, errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // Casts the untyped item to the wrapped response; any other type throws
                        // ClassCastException here.
                        handleResult((BaseJson<TaskBeautifulEssayListEntity>) o);
                    }

                    public void handleResult(@NonNull BaseJson<TaskBeautifulEssayListEntity> result) {
                        // Non-success responses leave the rows as they were and go straight to
                        // hideLoading.
                        if (result.isSuccess()) {
                            // A null body and a null inner list both yield null here and take the
                            // empty-state branch.
                            List<BeautifulEssayListEntity> data = result.getData() == null ? null : result.getData().getList();
                            if (data == null || data.isEmpty()) {
                                onInit();
                            } else {
                                onReady();
                            }
                            // Replaces rather than appends, so a reload never duplicates rows.
                            mAdapter.getDatas().clear();
                            if (result != null && data != null) {
                                mAdapter.getDatas().addAll(data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Applied last on every response, so its list and progress bar visibility
                        // override what onInit or onReady set.
                        hideLoading();
                    }
                });
    }

    private List<BeautifulEssayListEntity> getSelectedEssays() {
        // Returns a new list in adapter order; it is empty when nothing is ticked.
        List<BeautifulEssayListEntity> selectedList = new ArrayList<>();
        for (BeautifulEssayListEntity entity : mAdapter.getDatas()) {
            if (entity.isSelected()) {
                selectedList.add(entity);
            }
        }
        return selectedList;
    }

    private boolean hasSelection() {
        // Returns true at the first ticked entity and false for an empty list.
        for (BeautifulEssayListEntity entity : mAdapter.getDatas()) {
            if (entity.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void updateConfirmButton() {
        mConfirmBtn.setEnabled(hasSelection());
    }

    public void setSelectListener(EssaySelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Every opening fetches the list again after the base show.
        loadEssays();
    }
}
