/*
 * Lists essay-reading tasks for one student within a date range. The route parameters startDate,
 * endDate, studentName and studentId are filled from the intent by the ARouter injector. initData
 * then titles the screen with the student name, sets up the list and asks the presenter for
 * essays; pull-to-refresh asks again with the same parameters. The presenter answers through the
 * view methods: it replaces the whole list, toggles the empty view and ends refreshing through
 * hideLoading or stopRefreshing.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.component.DaggerReadTaskListComponent;
import com.brivator.bican.di.module.task.ReadTaskListModule;
import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.presenter.task.BeautifulEssayPresenter;
import com.brivator.bican.mvp.ui.adapter.task.BeautifulEssayListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The path must match the route that other screens build to open this list.
 */
@Route(path = "/task/routing_student_read_task_list")
public class ReadTaskListActivity extends BaseActivity<BeautifulEssayPresenter> implements BeautifulEssayContract.BeautifulEssayView, MyRefreshLayout.OnPullStateListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.rv_task_list)
    RecyclerView mRvTaskList;

    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    // 开始时间
    @Autowired(name = "startDate")
    String startDate;

    // 结束时间
    @Autowired(name = "endDate")
    String endDate;

    // 学生名字
    @Autowired(name = "studentName")
    String studentName;

    // 学生id
    @Autowired(name = "studentId")
    String studentId;

    /**
     * Adapter whose data list showBeautifulEssayList replaces. It is created once in
     * initRecyclerView, which initData calls before the first load.
     */
    private BeautifulEssayListAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReadTaskListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .readTaskListModule(new ReadTaskListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_read_task_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(studentName);

        initRecyclerView();

        // The first load passes true and onRefresh passes false. Only the presenter gives the flag
        // a meaning.
        mPresenter.loadEssays(startDate, endDate, studentId,true);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();

        // Hiding the loading view also ends both refresh indicators, so a load that finishes
        // through hideLoading clears the pull gesture too.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPullStateChanged(boolean pulling) {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadEssays(startDate, endDate, studentId,false);
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean isNoMore2) {
        mRefreshLayout.setNoMore(isNoMore2);
    }

    @Override
    public void stopRefreshing() {
        // Resets both the pull-down refresh state and the load-more state.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    private void initRecyclerView() {
        // This activity receives the refresh callbacks. The refresh header is shown for pull-down
        // refresh and the footer is hidden.
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(false);

        List<BeautifulEssayListEntity> beautifulEssayListEntityList = new ArrayList<>();
        // The adapter starts with an empty list and also receives studentId.
        adapter = new BeautifulEssayListAdapter(this, beautifulEssayListEntityList,studentId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Dividers are inset by the left and right screen margins and drawn at the
        // divider_height_1dp size in the color_e3e3e3 color.
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp).build();
        mRvTaskList.addItemDecoration(decoration);
        mRvTaskList.setLayoutManager(layoutManager);
        mRvTaskList.setAdapter(adapter);


    }

    @Override
    public void showBeautifulEssayList(List<BeautifulEssayListEntity> beautifulEssayListEntityList) {
        // The data is replaced, not appended: the adapter's list is cleared and then refilled. A
        // null list leaves the list empty, and notifyDataSetChanged redraws all rows.
        adapter.getData().clear();
        if (beautifulEssayListEntityList != null) {
            adapter.getData().addAll(beautifulEssayListEntityList);
        }

        adapter.notifyDataSetChanged();
    }
}
