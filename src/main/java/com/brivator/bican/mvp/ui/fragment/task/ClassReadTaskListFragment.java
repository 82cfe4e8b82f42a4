/*
 * Shows one class's reading tasks for a date range in a list that supports pull-to-refresh and
 * load-more. Dagger injects the presenter in setupFragmentComponent. initData builds the list and
 * requests the first page with classId, startDate and endDate, which come from the routing
 * arguments. Refresh and load-more gestures call loadReadTasks again with the refresh flag set to
 * true or false. The presenter answers through the view methods: setTaskList replaces or appends
 * rows, showEmpty and hideEmpty toggle the empty layout, setNoMore2 ends paging, and hideLoading
 * stops the gesture indicators.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.di.component.DaggerClassReadTaskListComponent;
import com.brivator.bican.di.module.task.ClassReadTaskListModule;
import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;
import com.brivator.bican.mvp.model.entity.task.ClassTaskReadListEntity;
import com.brivator.bican.mvp.presenter.task.ClassTaskReadPresenter;
import com.brivator.bican.mvp.ui.adapter.task.ReadTaskListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import framework.toast.ToastUtils;

import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Registered under this route path, so the fragment can be created by path and receive its
 * arguments as autowired fields.
 */
@Route(path = "/task/fragment_class_read_fragment")
public class ClassReadTaskListFragment extends BaseFragment<ClassTaskReadPresenter> implements ClassTaskReadContract.ClassTaskReadView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    /**
     * Created in initRecyclerView; setTaskList edits its data list in place, so the list must be
     * built before any presenter callback arrives.
     */
    private ReadTaskListAdapter adapter;

    @BindView(R.id.rv_read_task_list)
    RecyclerView mRvReadTaskList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    /**
     * The three fields are filled from the argument keys startDate, endDate and class_id; a
     * missing key leaves the field null.
     */
    @Autowired(name = "startDate")
    String startDate;
    @Autowired(name = "endDate")
    String endDate;
    @Autowired(name = "class_id")
    String classId;

    public static ClassReadTaskListFragment newInstance() {
        ClassReadTaskListFragment fragment = new ClassReadTaskListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClassReadTaskListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setModule(new ClassReadTaskListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_read_task_list, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // The first load passes true for both flags; onRefresh passes true then false, and
        // onLoadMore passes false for both.
        mPresenter.loadReadTasks(classId, startDate, endDate, true, true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if(mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null) {
            mLoadingView.hide();
        }
        // Ending a load also stops both refresh indicators, so a load started by a gesture does
        // not leave its spinner running.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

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
    public void setNoMore2(boolean hasNoMore) {
        mRefreshLayout.setNoMore(hasNoMore);
    }

    @Override
    public void stopRefreshing() {
        // Both indicators are cleared because the same call ends either a pull-to-refresh or a
        // load-more.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean pull) {

    }

    @Override
    public void onRefresh() {
        // Passes true as the refresh flag, the flag whose true case makes setTaskList clear the
        // rows before adding.
        mPresenter.loadReadTasks(classId, startDate, endDate, true, false);
    }

    @Override
    public void onLoadMore() {
        // Passes false as the refresh flag; setTaskList keeps the existing rows when isRefresh is
        // false.
        mPresenter.loadReadTasks(classId, startDate, endDate, false, false);
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        List<ClassTaskReadListEntity> entities = new ArrayList<>();
        // The adapter is given the date range as it stands now, so startDate and endDate must be
        // set before initData runs.
        adapter = new ReadTaskListAdapter(getContext(), entities, startDate, endDate);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Draws a 1dp divider between rows, inset by the screen margins.
        HorizontalDividerItemDecoration item = new HorizontalDividerItemDecoration.Builder(getContext()).marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin).colorResId(R.color.color_e3e3e3).sizeResId(R.dimen.divider_height_1dp).build();
        mRvReadTaskList.addItemDecoration(item);
        mRvReadTaskList.setLayoutManager(layoutManager);
        mRvReadTaskList.setAdapter(adapter);
    }

    @Override
    public void setTaskList(List<ClassTaskReadListEntity> entities, boolean isRefresh) {
        // Example: a refresh that returns 10 rows leaves 10 rows, and a following page of 10 rows
        // appends to make 20.
        if(isRefresh) {
            //第一页,清空数据
            adapter.getDatas().clear();
        }
        // A null page changes nothing except the clear that a refresh already did.
        if(entities != null) {
            adapter.getDatas().addAll(entities);
        }
        // Posts the first entity's total read count under the tag read_task_essay_count; a null or
        // empty page posts nothing.
        if(entities != null && !entities.isEmpty()) {
            EventBus.getDefault().post(entities.get(0).getTotalReadCount(), "read_task_essay_count");
        }
        // Redraws the whole list, because rows may have been both cleared and added.
        adapter.notifyDataSetChanged();
    }
}
