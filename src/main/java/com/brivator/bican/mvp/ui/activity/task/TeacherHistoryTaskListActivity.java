/*
 * Lists a teacher's past write or read tasks, choosing between them once from taskType, with
 * pull-to-refresh, load-more and a filter screen. Every load goes through loadTasks, which passes
 * the current filterEntity and two flags to the presenter's write or read request. Results come
 * back through showTeacherTaskList, showEmpty/hideEmpty, setNoMore2 and stopRefreshing. The
 * adapter's own data list is the only store of rows: a result marked isLoadNew replaces it, and
 * any other result is appended to it. A filter delivered by event replaces filterEntity and
 * reloads the list as on first open.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.component.DaggerTeacherHistoryTaskListComponent;
import com.brivator.bican.di.module.task.TeacherTaskModule;
import com.brivator.bican.mvp.contract.task.TeacherTaskContract;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.presenter.task.TeacherTaskListPresenter;
import com.brivator.bican.mvp.ui.adapter.task.TeacherTaskListAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 教师端历史记录列表
 */
@Route(path = "/task/TeacherHistoryTaskListActivity")
public class TeacherHistoryTaskListActivity extends com.jess.arms.base.BaseActivity<TeacherTaskListPresenter> implements TeacherTaskContract.TeacherTaskView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_teacher_history_list)
    RecyclerView mTvTeacherHistoryList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;

    public static final int TYPE_WRITE = 0; // 此任务为写作文任务
    public static final int TYPE_READ = 1; // 此任务为读作文任务

    @Autowired(name = "task_type")
    int taskType; // 任务类型

    /**
     * initData creates an empty filter only when none is set yet, so a filter already delivered by
     * event is kept.
     */
    private UserFilterEntity filterEntity; // 筛选条件

    /**
     * Declared as CommonAdapter but holds a TeacherTaskListAdapter. showTeacherTaskList edits its
     * getDatas() list directly.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<TeacherTaskListEntity> taskAdapter;

    @Override // 依赖注入
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTeacherHistoryTaskListComponent
                .builder()
                .appComponent(appComponent)
                .teacherHistoryTaskListModule(new TeacherTaskModule(this))
                .build()
                .inject(this);
    }

    @Override // 布局
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_history_task_list;
    }

    @Override // 初始化
    public void initData(Bundle savedInstanceState) {
        setupListView();
        if (filterEntity == null) {
            filterEntity = new UserFilterEntity();
        }
        // The three load paths differ only in the flags passed (idUp, isFirst): first open and
        // filter change pass (true, true), refresh passes (true, false), and load-more passes
        // (false, false).
        loadTasks(filterEntity, true, true);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null here, so both loading callbacks check it before using it.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override // 显示信息
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    /**
     * 设置 listview数据
     */
    private void setupListView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(true);

        List<TeacherTaskListEntity> entityList = new ArrayList<>();
        // The adapter starts with an empty list, which later results fill. It also receives
        // taskType.
        taskAdapter = new TeacherTaskListAdapter(this, entityList, taskType);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mTvTeacherHistoryList.setLayoutManager(manager);
        mTvTeacherHistoryList.setAdapter(taskAdapter);
    }

    @OnClick(R.id.tv_right_text)
    public void onViewClicked() {
        // Opens the filter screen with the current filter and the value 1. This class picks up a
        // changed filter only through upDateCompositionListWhileAlterFilter.
        AppRouter.openFreeWriteFilter(filterEntity, 1);
    }

    /**
     * 显示任务列表
     */
    @Override
    public void showTeacherTaskList(List<TeacherTaskListEntity> taskListEntitys, boolean isLoadNew) {
        // Example: with 10 rows shown, a load-more result of 10 gives 20 rows, while a result
        // marked isLoadNew first clears the list and leaves 10. A null result with isLoadNew true
        // empties the list. A null result without it leaves the list unchanged.
        if (isLoadNew) {
            taskAdapter.getDatas().clear();
        }
        if (taskListEntitys != null) {
            taskAdapter.getDatas().addAll(taskListEntitys);
        }
        // The whole list is redrawn after every result, including one that changed nothing.
        taskAdapter.notifyDataSetChanged();
    }


    /**
     * 隐藏空信息数据
     */
    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    /**
     * 显示空数据信息时
     */
    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        // Tells the refresh layout whether more pages remain, based on the presenter's decision.
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Ends both the refresh and the load-more indicators, whichever of the two started the
        // request.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean isPullDown) {


    }

    /**
     * 下拉刷新数据
     */
    @Override
    public void onRefresh() {
        loadTasks(filterEntity, true, false);
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore() {
        loadTasks(filterEntity, false, false);
    }

    /**
     * 筛选条件改变时按新条件重新加载列表
     */
    @Subscriber(tag = "update_composition_list_whilte_filter")
    public void upDateCompositionListWhileAlterFilter(UserFilterEntity filterEntity) {
        // The new filter replaces the old one for all later refresh and load-more calls too.
        this.filterEntity = filterEntity;
        loadTasks(this.filterEntity, true, true);
    }

    /**
     * 获取不同类型的任务列表数据
     */
    private void loadTasks(UserFilterEntity filterEntity, boolean idUp, boolean isFirst) {
        // Only 0 and 1 send a request; any other taskType sends none, and the list stays empty.
        switch (taskType) {
            case TYPE_WRITE :
                mPresenter.requestWriteTaskList(filterEntity, idUp, isFirst);
            break;
            case TYPE_READ :
                mPresenter.requestReadTaskList(filterEntity, idUp, isFirst);
            break;
        }
    }

}
