/*
 * Teacher's task screen showing this week's and last week's assignments per class, the current
 * task description, and entry points to release a task or view history. initData, pull-to-refresh
 * and the class-changed event each ask TeacherTaskPresenter for ongoing tasks, finished tasks and
 * the description. The presenter answers through showCurrentWeekTasks, showLastWeekTasks,
 * showTaskDescription, showAddTaskResult and hideLoading. After a task is added, either through
 * showAddTaskResult or the submit_write_task event, only ongoing tasks and the description are
 * reloaded. Releasing goes through a choice dialog that opens either a class-selection dialog,
 * whose picks are sent as comma-joined ids, or the self-defined task screen.
 */
package com.brivator.bican.mvp.ui.fragment.task;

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
import com.brivator.bican.di.component.DaggerTeacherTaskFragmentComponent;
import com.brivator.bican.di.module.TeacherTaskFragmentModule;
import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;
import com.brivator.bican.mvp.presenter.task.TeacherTaskPresenter;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import framework.dialog.CommonDialogs;
import framework.dialog.TaskClassSelectDialog;
import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;
import framework.widget.MyRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class TeacherTaskFragmentFragment extends BaseFragment<TeacherTaskPresenter> implements
        TeacherWriteTaskContract.TeacherWriteTaskView, MyRefreshLayout.OnRefreshListener{

    /**
     * Both week containers are emptied and refilled with one row per class on each show call.
     */
    @BindView(R.id.ll_current_week_task)
    LinearLayout mLlCurrentWeekTask;
    @BindView(R.id.ll_last_week_task)
    LinearLayout mLlLastWeekTask;
    @BindView(R.id.status_bar_view)
    View mSpacingView;
    @BindView(R.id.tv_view_history)
    TextView mTvViewHistory;
    @BindView(R.id.tv_c_school_name)
    TextView mTvCSchoolName;
    @BindView(R.id.tv_l_school_name)
    TextView mTvLSchoolName;
    @BindView(R.id.tv_task_title)
    TextView mTvTaskTitle;
    @BindView(R.id.tv_join_class)
    TextView mTvJoinClass;
    @BindView(R.id.ll_no_class)
    LinearLayout mLlNoClass;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_release_write_task)
    TextView mTvReleaseWriteTask;


    /**
     * Created lazily on first use and then reused, so its select listener is attached once.
     */
    private TaskClassSelectDialog classSelectDialog;
    @BindString(R.string.add_write_task_success)
    String ADD_TASK_SUCCESS;
    @BindString(R.string.add_write_task_failure)
    String ADD_TASK_FAILURE;
    /**
     * Fallback title used when the task description is empty.
     */
    @BindString(R.string.no_task_default_string)
    String NO_TASK;

    public static TeacherTaskFragmentFragment newInstance() {
        TeacherTaskFragmentFragment fragment = new TeacherTaskFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module wraps this fragment so the injected presenter reports back to it.
        DaggerTeacherTaskFragmentComponent.builder()
                .appComponent(appComponent)
                .teacherTaskFragmentModule(new TeacherTaskFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_task,container,false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Only pull-down refresh is wired and the footer is hidden, so this screen has no
        // load-more.
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showFooter(false);
        mRefreshLayout.showRefreshHeader(true);
        // Three independent requests, and each answers through its own view callback.
        mPresenter.loadOngoingTasks();
        mPresenter.loadFinishedTasks();
        mPresenter.loadTaskDescription();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if(mLoadingView != null){
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        // Also ends the pull-refresh animation whenever loading finishes.
        if(mLoadingView != null){
            mLoadingView.hide();
        }
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(),message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 显示本周和上周布置的任务内容
     * @param currentWeekTasks
     */
    @Override
    public void showCurrentWeekTasks(List<TeacherTaskListEntity> currentWeekTasks) {
        // Clearing first makes repeated calls replace the rows. A null or empty list leaves the
        // container empty and the school name as it was.
        mLlCurrentWeekTask.removeAllViews();

        if(currentWeekTasks == null || currentWeekTasks.isEmpty()){

        }else{
            // Only the first entry is used: its school name fills the header and each of its
            // classes becomes a row.
            final TeacherTaskListEntity schoolList = currentWeekTasks.get(0);
            mTvCSchoolName.setText(schoolList.getSchoolName());
            for(TeacherTaskListEntity.ClassListBean classBean:schoolList.getClassList()){
                mLlCurrentWeekTask.addView(createClassView(classBean,schoolList));
            }
        }
    }

    @Override
    public void showLastWeekTasks(List<TeacherTaskListEntity> lastWeekTasks) {
        mLlLastWeekTask.removeAllViews();
        if(lastWeekTasks == null || lastWeekTasks.isEmpty()){

        }else{
            // Same handling as the current week, written to the last-week container and school
            // label.
            final TeacherTaskListEntity schoolList = lastWeekTasks.get(0);
            mTvLSchoolName.setText(schoolList.getSchoolName());
            for(TeacherTaskListEntity.ClassListBean classBean:schoolList.getClassList()){
                mLlLastWeekTask.addView(createClassView(classBean,schoolList));
            }
        }
    }

    /**
     * 显示任务描述
     */
    @Override
    public void showTaskDescription(WriteTaskDescriptionEntity entity) {
        if(entity != null){
            // An empty description falls back to NO_TASK; a null entity leaves both views
            // untouched.
            String tasks = TextUtils.isEmpty(entity.getDecription())?NO_TASK:entity.getDecription();
            mTvTaskTitle.setText(tasks);
            mTvReleaseWriteTask.setEnabled(entity.getArrayComplete() == 0);//状态不等于0时，发布时禁用状态
        }
    }

    private View createClassView(final TeacherTaskListEntity.ClassListBean classBean, final TeacherTaskListEntity dateSchool){
        // Inflated without a parent; the caller's addView attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_teacher_task_list,null);
        TextView mLableGradel = (TextView) view.findViewById(R.id.tv_gradle_lable);
        TextView mClassName = (TextView) view.findViewById(R.id.tv_class_name);
        TextView mTaskNumber = (TextView) view.findViewById(R.id.tv_task_number);
        mClassName.setText(classBean.getClassName());
        mLableGradel.setText(classBean.getUserTypeName());
        //设置样式
        String numberContent = "<"+classBean.getCompleteCount()+">/"+classBean.getTotalCount();
        mTaskNumber.setText(ColorTextBuilder.of((CharSequence) numberContent).tags("<>").tagColor(ContextCompat.getColor(getContext(),R.color.color_f75093ff))
                .textColor(ContextCompat.getColor(getContext(),R.color.color_f7333333)).build());

        //点击链接到班级的任务详情
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class entry and the school entry's start and end dates, captured as final
                // parameters, open that class's task details.
                AppRouter.openTeacherClassTask(classBean,dateSchool.getStartDate(),dateSchool.getEndDate(),0);
            }
        });
        return view;
    }

    /**
     * 添加任务的结果消息提示
     * @param result
     */
    @Override
    public void showAddTaskResult(String result,boolean success) {
        // Success reloads only ongoing tasks and the description, because a new task does not
        // change the finished list. On failure the server's text is shown, or ADD_TASK_FAILURE
        // when that text is empty.
        if(success){
            showMessage(ADD_TASK_SUCCESS);
            //刷新布置的任务内容列表
            mPresenter.loadOngoingTasks();
            //重新获取作文任务的数据
            mPresenter.loadTaskDescription();
        }else{
            showMessage(TextUtils.isEmpty(result)?ADD_TASK_FAILURE:result);
        }
    }

    /**
     * 点击查看历史作文任务
     */
    @OnClick(R.id.tv_view_history)
    public void onViewClicked() {
        // Opens the teacher's history list, passing 0.
        AppRouter.openTeacherHistoryTaskList(0);
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setNoMore2(boolean noMore) {

    }

    @Override
    public void stopRefreshing() {
        // Resets both layout states, although only pull-to-refresh is wired here.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean pullDown) {

    }

    @Override
    public void onRefresh() {
        // Same three loads as initData.
        mPresenter.loadOngoingTasks();
        mPresenter.loadFinishedTasks();
        mPresenter.loadTaskDescription();
    }

    /**
     * 点击发布一篇作文
     */
    @OnClick(R.id.tv_release_write_task)
    public void onClickReleaseTask(){
        CommonDialogs.showChoiceTaskTypeDialog(getContext(), new CommonDialogs.OptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                // Option 1 opens the class picker and option 2 the self-defined task screen; any
                // other value does nothing.
                switch (option){
                    case 1:
                        showClassSelectDialog();
                        break;
                    case 2:
                        AppRouter.openSelfDefineTask();
                        break;
                }
            }
        });
    }

    /**
     * 教师自定义作文布置任务成功
     * @param event
     */
    @Subscriber(tag = "submit_write_task")
    public void updateSubmitWriteTask(String event){
        // Same partial reload as a successful add in showAddTaskResult.
        mPresenter.loadOngoingTasks();
        //重新获取作文任务的数据
        mPresenter.loadTaskDescription();
    }

    /**
     * 班级已经切换，任务列表需要修改
     * @param event
     */
    @Subscriber(tag = "notice_task_t_class_changed")
    public void updateTaskWhenChanged(String event){
        // A class change can alter every section, so all three loads run.
        mPresenter.loadOngoingTasks();
        mPresenter.loadFinishedTasks();
        mPresenter.loadTaskDescription();
    }

    /**
     * 显示班级和选择班级的列表
     */
    private void showClassSelectDialog(){
        // Later calls reuse the existing dialog and listener and just show it again.
        if(classSelectDialog == null) {
            classSelectDialog = new TaskClassSelectDialog(getContext(), this,0);
            classSelectDialog.setSelectListener(new TaskClassSelectDialog.TaskClassSelectListener() {
                @Override
                public void onSelect(List<ClassListEntity> selectedClass) {
                    // An empty or null selection sends nothing. Ids are joined with commas and the
                    // trailing comma is cut, so picks 3 and 7 give "3,7," and then "3,7"; the
                    // length check keeps substring from running on an empty builder.
                    if(selectedClass != null && !selectedClass.isEmpty()){
                        StringBuilder sb = new StringBuilder();
                        for(ClassListEntity entity:selectedClass){
                            entity.getClassId();
                            sb.append(entity.getClassId());
                            sb.append(",");
                        }
                        if(sb.length() > 0){
                            String classIds = sb.substring(0,sb.length()-1);
                            mPresenter.loadClassTasks(classIds);
                        }
                    }
                }
            });
        }
        classSelectDialog.showDialog();
    }

}
