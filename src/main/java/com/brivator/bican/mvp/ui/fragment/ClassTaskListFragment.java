/*
 * Shows class tasks in a pull-to-refresh, load-more list and is the view side of ClassTaskContract
 * for ClassTaskListPresenter. Routing arguments supply the fragment type, class id and date range.
 * initData turns the type into a list type, builds the list and asks the presenter for the first
 * page; later refresh and load-more gestures repeat that request with different flags. The
 * presenter answers through showList, showEmpty/hideEmpty, setNoMore2 and hideLoading.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.component.DaggerClassTaskListComponent;
import com.brivator.bican.di.module.task.ClassTaskListModule;
import com.brivator.bican.mvp.contract.task.ClassTaskContract;
import com.brivator.bican.mvp.model.entity.task.ClassTaskListEntity;
import com.brivator.bican.mvp.presenter.task.ClassTaskListPresenter;
import com.brivator.bican.mvp.ui.adapter.task.ClassTaskListAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/task/fragment_class_tasklist")
public class ClassTaskListFragment extends com.jess.arms.base.BaseFragment<ClassTaskListPresenter> implements ClassTaskContract.ClassTaskView, MyRefreshLayout.OnLoadMoreListener,
        MyRefreshLayout.OnRefreshListener {

    public static final int TYPE_CLASS_TASK = 0x0000;
    public static final int TYPE_OTHER_TASK = 0x0001;
    public static final String KEY_FRAGMENT_TYPE = "fragment_type";
    public static final String KEY_CLASS_ID = "class_id";
    public static final String KEY_START_DATE = "startDate";
    public static final String KEY_END_DATE = "endDate";


    /**
     * Compared only with TYPE_CLASS_TASK, so every value other than 0 is treated the same.
     */
    @Autowired(name = KEY_FRAGMENT_TYPE)
    int fragmentType;

    @Autowired(name = KEY_CLASS_ID)
    String classId;

    @Autowired(name = KEY_START_DATE)
    String startDate;

    @Autowired(name = KEY_END_DATE)
    String endDate;

    @BindView(R.id.rv_task_list)
    RecyclerView mRvTaskList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    /**
     * Set once in initData and reused by onRefresh and onLoadMore.
     */
    private int listType;

    /**
     * Created in initRecyclerView. Its backing list is the one showList clears and appends to.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<ClassTaskListEntity> adapter;

    public static ClassTaskListFragment newInstance() {
        return new ClassTaskListFragment();
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to ClassTaskListModule and injects
        // it. mPresenter is used in initData without a null check, so this must run first.
        DaggerClassTaskListComponent.builder()
                .initialize(appComponent)
                .classTaskListModule(new ClassTaskListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_task_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // the class task fragment requests list type 1, any other fragment type requests 0
        this.listType = fragmentType == TYPE_CLASS_TASK ? 1 : 0;
        // Must come before the request, because showList writes into the adapter created here. For
        // example, fragmentType TYPE_OTHER_TASK (1) gives listType 0.
        initRecyclerView();
        // The first load passes refresh true so the rows are replaced. The last flag is true only
        // in this call; onRefresh and onLoadMore pass false.
        mPresenter.loadClassTasks(listType, classId, startDate, endDate, true, true);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        // Whichever gesture started the request, finishing it clears both the pull-refresh and the
        // load-more indicator.
        stopRefreshing();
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

    @Override
    public void showList(List<ClassTaskListEntity> list, boolean isRefresh) {
        // A refresh drops the old rows first. A null list adds nothing, so a refresh with null
        // leaves the list empty; notifyDataSetChanged redraws in every case.
        if (isRefresh) {
            adapter.getDatas().clear();
        }
        if (list != null) {
            adapter.getDatas().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The Bundle given here is what the Autowired injector reads. newInstance creates the fragment
     * with no arguments at all.
     */
    public static ClassTaskListFragment newInstanceWithArgs(Bundle args) {
        ClassTaskListFragment fragment = new ClassTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setPullRefreshEnabled(true);
        mRefreshLayout.setLoadMoreEnabled(true);
        List<ClassTaskListEntity> items = new ArrayList<>();
        // The adapter also gets the start and end dates, along with the list that showList fills
        // through getDatas.
        adapter = new ClassTaskListAdapter(getContext(), R.layout.item_class_task_list, items, startDate, endDate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView.ItemDecoration decoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin).colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp).build();
        mRvTaskList.addItemDecoration(decoration);
        mRvTaskList.setLayoutManager(layoutManager);
        mRvTaskList.setAdapter(adapter);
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
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean hiddenTop) {

    }

    @Override
    public void onRefresh() {
        // Reloads from the first page; refresh true makes showList replace the rows.
        mPresenter.loadClassTasks(listType, classId, startDate, endDate, true, false);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; refresh false makes showList append instead of clearing.
        mPresenter.loadClassTasks(listType, classId, startDate, endDate, false, false);
    }
}
