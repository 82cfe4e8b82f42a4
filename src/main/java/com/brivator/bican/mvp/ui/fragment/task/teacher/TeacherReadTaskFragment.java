/*
 * Teacher reading-task screen that renders an essay list and two per-class completion lists, one
 * into the current-week views and one into the last-week views, and releases new tasks. initData,
 * each pull-to-refresh and each notice_task_t_class_changed event ask TaskPresenter for the essay
 * list and both types of teacher tasks. Releasing a task is a two-step dialog chain: the essay ids
 * chosen in the first dialog are stored in selectedBeautifulIds, then the class dialog combines
 * them with the chosen class ids and submits both. A successful release reloads only the type 1
 * tasks.
 */
package com.brivator.bican.mvp.ui.fragment.task.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.teacher.component.DaggerTeacherReadTaskComponent;
import com.brivator.bican.di.module.listset.ListSetModule;
import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.task.TaskPresenter;

import framework.dialog.TaskBeautifulEssaySelectDialog;
import framework.dialog.TaskClassSelectDialog;
import framework.tools.ColorTextBuilder;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class TeacherReadTaskFragment extends BaseFragment<TaskPresenter> implements ClassBeautifulEssayContract.ClassBeautifulEssayView, MyRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_release_read_task)
    TextView mTvReleaseReadTask;
    @BindView(R.id.ll_current_task_container)
    LinearLayout mLlCurrentTaskContainer;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_current_week_task)
    LinearLayout mLlCurrentWeekTask;
    @BindView(R.id.ll_last_week_task)
    LinearLayout mLlLastWeekTask;
    /**
     * School name headers for the two class lists, filled from the first school entry only.
     */
    @BindView(R.id.tv_c_school_name)
    TextView mTvCSchoolName;
    @BindView(R.id.tv_l_school_name)
    TextView mTvLSchoolName;

    /**
     * Default texts for release results; the failure text is used only when no error message comes
     * with the result.
     */
    @BindString(R.string.add_read_task_success)
    String ADD_READ_TASK_SUCCESS;
    @BindString(R.string.add_read_task_failure)
    String ADD_READ_TASK_FAILURE;

    /**
     * Both dialogs are created on first use and reused afterwards, so each listener is attached
     * only once.
     */
    private TaskBeautifulEssaySelectDialog beautifulEssayDialog;
    private TaskClassSelectDialog classSelectDialog;
    /**
     * Holds the essay ids picked in the essay dialog until the class dialog submits; each new
     * essay pick overwrites it, even with an empty string.
     */
    private String selectedBeautifulIds;

    public static TeacherReadTaskFragment newInstance() {
        TeacherReadTaskFragment fragment = new TeacherReadTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTeacherReadTaskComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ListSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_read_task, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Footer off and refresh header on: this screen supports pull-to-refresh only, with no
        // load-more.
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showFooter(false);
        mRefreshLayout.showRefreshHeader(true);
        // The same three loads run in onRefresh and updateTaskWhenChanged, so keep the three call
        // sites in step.
        mPresenter.loadBeautifulEssayList();
        mPresenter.loadTeacherTasksType1();
        mPresenter.loadTeacherTasksType2();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // mLoadingView comes from the base class and may be null, so it is checked before each
        // use.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.tv_release_read_task)
    public void onViewClicked(View view) {
        showBeautifulEssayDialog();
    }

    //显示已选择精彩短文弹框
    private void showBeautifulEssayDialog() {
        // Built once with this fragment as its second argument; later taps only show the same
        // dialog again.
        if (beautifulEssayDialog == null) {
            beautifulEssayDialog = new TaskBeautifulEssaySelectDialog(getContext(), this);
            beautifulEssayDialog.setSelectListener(new TaskBeautifulEssaySelectDialog.EssaySelectListener() {
                @Override
                public void onSelect(List<BeautifulEssayListEntity> datas) {
                    // The picked essays are collapsed into one id string. An empty result means
                    // nothing was picked, so the class step is skipped.
                    selectedBeautifulIds = BeautifulEssayListEntity.getSelectedBeautifulIds(datas);
                    if (!TextUtils.isEmpty(selectedBeautifulIds))
                        showClassSelectDialog();
                }
            });
        }
        beautifulEssayDialog.show();
    }

    //显示班级选择弹框
    private void showClassSelectDialog() {
        if (classSelectDialog == null) {
            // Built once with this fragment and the value 1, then reused on later releases.
            classSelectDialog = new TaskClassSelectDialog(getContext(), this, 1);
            classSelectDialog.setSelectListener(new TaskClassSelectDialog.TaskClassSelectListener() {
                @Override
                public void onSelect(List<ClassListEntity> datas) {
                    //设置已选择的班级id
                    String selectedClassIds = ClassListEntity.getSelectedClassIds(datas);
                    // Submits only when both id strings are non-empty.
                    if (!TextUtils.isEmpty(selectedClassIds) && !TextUtils.isEmpty(selectedBeautifulIds))
                        mPresenter.submitBeautifulEssay(selectedBeautifulIds, selectedClassIds);
                }
            });
        }
        classSelectDialog.show();
    }

    /**
     * 加载当前周阅读任务列表
     */
    @Override
    public void showCurrentReadTasks(List<BeautifulEssayListEntity> datas) {
        // Null or empty data returns before clearing, so the essays already shown stay on screen.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        mLlCurrentTaskContainer.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            BeautifulEssayListEntity essayEntity = datas.get(i);
            // The last item is flagged so its bottom divider is hidden. For example, with 3 essays
            // only index 2 gets isLast set to true.
            mLlCurrentTaskContainer.addView(createEssayItemView(essayEntity, i == datas.size() - 1));
        }
    }

    /**
     * 确认布置任务
     *
     * @param errorMsg
     * @param isSuccess
     */
    @Override
    public void onReleaseTaskResult(String errorMsg, boolean isSuccess) {
        // On success, only loadTeacherTasksType1 runs again; the essay list and the type 2 tasks
        // are not reloaded.
        if (isSuccess) {
            showMessage(ADD_READ_TASK_SUCCESS);
            mPresenter.loadTeacherTasksType1();
        } else {
            // A null or empty errorMsg falls back to the bound failure string.
            showMessage(TextUtils.isEmpty(errorMsg) ? ADD_READ_TASK_FAILURE : errorMsg);
        }
    }

    /**
     * 设置阅读任务按钮是否可用
     *
     * @param canReleaseTask
     */
    @Override
    public void setReleaseTaskEnabled(boolean canReleaseTask) {
        // Set by the presenter; a disabled view ignores taps, so the essay dialog cannot open.
        mTvReleaseReadTask.setEnabled(canReleaseTask);
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setNoMore2(boolean hasNoMoreData) {

    }

    @Override
    public void stopRefreshing() {
        // Ends both the refreshing and load-more states of the layout.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean isGrabbing) {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadBeautifulEssayList();
        mPresenter.loadTeacherTasksType1();
        mPresenter.loadTeacherTasksType2();
    }

    /**
     * 加载当前周班级布置的阅读任务完成情况列表
     */
    @Override
    public void showCurrentWeekClassTasks(List<TeacherTaskListEntity> datas) {
        // Cleared before the empty check, so null or empty data leaves this section blank, unlike
        // showCurrentReadTasks.
        mLlCurrentWeekTask.removeAllViews();
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Only the first school and its classes are shown; any further list entries are ignored.
        TeacherTaskListEntity school = datas.get(0);
        mTvCSchoolName.setText(school.getSchoolName());
        for (TeacherTaskListEntity.ClassListBean classBean : school.getClassList()) {
            mLlCurrentWeekTask.addView(createClassItemView(classBean, school));
        }
    }

    /**
     * 加载上周班级布置的阅读任务完成情况列表
     */
    @Override
    public void showLastWeekClassTasks(List<TeacherTaskListEntity> datas) {
        // Same handling as the current-week list, but into the last-week views.
        mLlLastWeekTask.removeAllViews();
        if (datas == null || datas.isEmpty()) {
            return;
        }
        TeacherTaskListEntity school = datas.get(0);
        mTvLSchoolName.setText(school.getSchoolName());
        for (TeacherTaskListEntity.ClassListBean classBean : school.getClassList()) {
            mLlLastWeekTask.addView(createClassItemView(classBean, school));
        }
    }

    /**
     * 历史布置任务点击
     *
     * @param view
     */
    @OnClick(R.id.tv_view_history)
    public void historyBtnClick(View view) {
        AppRouter.openTeacherHistoryTaskList(1);
    }

    /**
     * 当班级改变后，更新任务列表
     */
    @Subscriber(tag = "notice_task_t_class_changed")
    public void updateTaskWhenChanged(String data) {
        // The event string is unused; any post on this tag runs all three loads again.
        mPresenter.loadBeautifulEssayList();
        mPresenter.loadTeacherTasksType1();
        mPresenter.loadTeacherTasksType2();
    }

    //创建每个短文的展示视图
    private View createEssayItemView(final BeautifulEssayListEntity essayEntity, boolean isLast) {
        // Inflated without a parent, so the item root's layout_ attributes are dropped and addView
        // applies the container's default layout params.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_current_week_read_task, null);
        TextView mTvEssayTitle = (TextView) root.findViewById(R.id.tv_read_task_essay);
        View mBottomDivider = root.findViewById(R.id.bottom_divider);
        // The title is wrapped in book-title brackets.
        mTvEssayTitle.setText("《" + essayEntity.getTitle() + "》");
        mBottomDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id becomes a string by concatenation; the false and empty-string
                // arguments are passed as they stand.
                AppRouter.openBeautifulEssayDetail("" + essayEntity.getId(), false, "");
            }
        });
        return root;
    }

    //创建每个班级的布置任务视图
    private View createClassItemView(final TeacherTaskListEntity.ClassListBean classBean, final TeacherTaskListEntity school) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_teacher_task_list, null);
        TextView mTvGradleLable = (TextView) root.findViewById(R.id.tv_gradle_lable);
        TextView mTvClassName = (TextView) root.findViewById(R.id.tv_class_name);
        TextView mTvTaskNumber = (TextView) root.findViewById(R.id.tv_task_number);
        mTvClassName.setText(classBean.getClassName());
        mTvGradleLable.setText(classBean.getUserTypeName());
        // With 3 of 10 done, the text is "<3>/10". The "<>" markers and the two colours are handed
        // to ColorTextBuilder, which styles it.
        CharSequence starSequence = ColorTextBuilder.from((CharSequence) ("<" + classBean.getCompleteCount() + ">/" + classBean.getTotalCount()))
                .setMarkers("<>")
                .setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_f75093ff))
                .setNormalColor(ContextCompat.getColor(getContext(), R.color.color_f7333333))
                .build();
        mTvTaskNumber.setText(starSequence);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row opens that class's tasks with the school's start and end dates, which
                // is why school is captured together with the class.
                AppRouter.openTeacherClassTask(classBean, school.getStartDate(), school.getEndDate(), 1);
            }
        });
        return root;
    }
}
