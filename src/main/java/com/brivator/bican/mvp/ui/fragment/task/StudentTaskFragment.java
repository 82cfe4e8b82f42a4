/*
 * Shows a student's current writing task and a paged list of past tasks inside a pull-to-refresh
 * layout. initData builds the history adapter and, when UserSession.isSccSet() is true, asks
 * TaskListPresenter for the first page and the task description. The presenter answers through the
 * WriteTaskView callbacks (showTaskList, showWriteTaskDescription, showEmpty/hideEmpty,
 * setNoMore2, hideLoading). Pull-to-refresh and the class-changed event repeat the first-page and
 * description requests, and load-more asks for a further page. The adapter's backing list is the
 * shared state that showTaskList clears or extends.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.component.StudentTaskComponent;
import com.brivator.bican.di.module.task.WriteTaskModule;
import com.brivator.bican.mvp.contract.task.WriteTaskContract;
import com.brivator.bican.mvp.presenter.task.TaskListPresenter;
import com.brivator.bican.mvp.model.entity.task.TaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;
import framework.widget.progressbar.RxRoundProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 学生的主页面Fragment
 * 1. 当前作文任务显示
 * 2. 历史作文任务显示
 * 3. 可以选择进入到写作主页进行作文编辑
 */
public class StudentTaskFragment extends BaseFragment<TaskListPresenter> implements WriteTaskContract.WriteTaskView, MyRefreshLayout.OnLoadMoreListener,
        MyRefreshLayout.OnRefreshListener {

    /**
     * StudentTaskFragment_ViewBinding fills these view fields from the layout inflated in initView
     * and sets them back to null in unbind, so they are only usable between those two points.
     */
    @BindView(R.id.tv_history_task)
    RecyclerView mTvHistoryTask;
    @BindView(R.id.tv_start_write)
    TextView mTvStartWrite;
    @BindView(R.id.tv_task_title)
    TextView mTvTaskTitle;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.task_word_container)
    View taskWordContainer;
    @BindView(R.id.tv_task_words)
    TextView tvTaskWords;
    @BindView(R.id.progressBar)
    RxRoundProgressBar progressBar;
    @BindView(R.id.tv_task_description)
    TextView mTvTaskDescription;//当前的任务描述

    /**
     * The completed color has two uses: the state text of finished history rows and the
     * completed-count prefix of the word-count text.
     */
    @BindColor(R.color.color_task_complete)
    int COMPLETE_COLOR;
    @BindColor(R.color.color_task_uncomplete)
    int UNCOMPLETE_COLOR;
    @BindString(R.string.completed)
    String COMPLETE_STRING;
    @BindString(R.string.unCompleted)
    String UNCOMPLETE_STRING;

    /**
     * Created once in initTaskList. Its getDatas() list is the only copy of the history rows, and
     * showTaskList edits it in place.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<TaskListEntity> historyAdapter;

    /**
     * No arguments are put in a Bundle, so a fresh instance carries no state.
     */
    public static StudentTaskFragment newInstance() {
        StudentTaskFragment fragment = new StudentTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a WriteTaskModule wrapping this fragment, so the presenter it
        // provides reports back to this view; inject(this) supplies the injected members before
        // initData runs.
        StudentTaskComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new WriteTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_task,container,false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before any request is sent, because showTaskList writes
        // straight into historyAdapter.
        initTaskList();
        // When this check fails, nothing is requested and the list stays empty until a
        // pull-to-refresh or the class-changed event loads data, since neither of those checks the
        // flag.
        if(UserSession.isSccSet()) {
            // true asks for a fresh first page; onLoadMore passes false to get the next page.
            mPresenter.requestTaskList(true);
            mPresenter.requestTaskDescription();
        }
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

    /**
     * Besides hiding the loading view, this ends any pull-refresh or load-more animation, so each
     * request that finishes through hideLoading returns the refresh layout to idle.
     */
    @Override
    public void hideLoading() {
        if(mLoadingView != null){
            mLoadingView.hide();
        }
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is built.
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
     * Must run once per view. The refresh layout routes both pull-down and load-more to this
     * fragment, and each extra call would stack another divider decoration on the RecyclerView.
     */
    private void initTaskList(){
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        mRefreshLayout.setFootItemDecorationVisible(false);
        List<TaskListEntity> historyData = new ArrayList<>();
        historyAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<TaskListEntity>(getContext(),R.layout.item_task_history,historyData){

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, TaskListEntity item, int position) {
                TextView tvPeriod = (TextView) holder.getView(R.id.tv_task_period);
                TextView tvState = (TextView) holder.getView(R.id.tv_task_state);
                TextView tvWordCount = (TextView) holder.getView(R.id.tv_task_word_count);
                tvPeriod.setText(mContext.getResources().getString(R.string.task_time,item.getStartTime(),item.getEndTime()));
                // Only the exact string "true" counts as complete; null, "false" or "TRUE" all
                // render as uncompleted.
                boolean isComplete = "true".equals(item.getStatus());//是否完成
                tvState.setText(isComplete?COMPLETE_STRING:UNCOMPLETE_STRING);
                tvState.setTextColor(isComplete?COMPLETE_COLOR:UNCOMPLETE_COLOR);
                // Concatenation gives setText text to show; an int passed directly would be read
                // as a string resource id.
                tvWordCount.setText(""+item.getWordCount());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mTvHistoryTask.setHasFixedSize(true);
        mTvHistoryTask.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off for this list, which sits inside the refresh layout.
        mTvHistoryTask.setNestedScrollingEnabled(false);
        // One-pixel-style rows separator of divider_height_1dp, inset by the screen's left and
        // right margins.
        mTvHistoryTask.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).marginResId(R.dimen.screen_left_margin,R.dimen.screen_right_margin).
                colorResId(R.color.color_e3e3e3).sizeResId(R.dimen.divider_height_1dp).build());
        mTvHistoryTask.setLayoutManager(layoutManager);
        mTvHistoryTask.setAdapter(historyAdapter);
    }

    /**
     * 显示历史任务列表
     * @param historyList
     */
    @Override
    public void showTaskList(List<TaskListEntity> historyList,boolean isRefresh) {
        // A refresh replaces the rows, and a non-refresh call appends a page. For example, with 10
        // rows shown, a load-more returning 10 gives 20, while a refresh returning 10 gives 10. A
        // null list with isRefresh true leaves the list empty, and the adapter is notified either
        // way.
        if(isRefresh){
            historyAdapter.getDatas().clear();
        }
        if(historyList != null) {
            historyAdapter.getDatas().addAll(historyList);
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 显示当前任务描述
     * @param entity
     */
    @Override
    public void showWriteTaskDescription(WriteTaskDescriptionEntity entity) {
        if(entity != null){
            // With no title, the description text moves into the title view and the separate
            // description view is hidden.
            if(TextUtils.isEmpty(entity.getTitle())){
                mTvTaskDescription.setVisibility(View.GONE);
                mTvTaskTitle.setText(entity.getDecription());
            }else{
                mTvTaskDescription.setVisibility(View.VISIBLE);
                mTvTaskTitle.setText(entity.getTitle());
                mTvTaskDescription.setText(entity.getDecription());
            }

            //显示字数情况
            taskWordContainer.setVisibility(View.VISIBLE);
            // Only the completed count is colored. For example, 120 of 500 gives "120/500", and
            // the span covers indices 0 to 3 ("120") in COMPLETE_COLOR, while "/500" keeps the
            // default color.
            String completeWord = entity.getCompleteWordCount()+"";
            String result = entity.getCompleteWordCount()+"/"+entity.getGoalWordCount();
            SpannableString tvWordsSpan = new SpannableString(result);
            tvWordsSpan.setSpan(new ForegroundColorSpan(COMPLETE_COLOR), 0, completeWord.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvTaskWords.setText(tvWordsSpan);
            //修改进度条
            progressBar.setVisibility(View.VISIBLE);
            // The goal becomes the bar's maximum, so 120 of 500 fills about a quarter of it.
            progressBar.setMax(entity.getGoalWordCount());
            progressBar.setProgress(entity.getCompleteWordCount());
        } else {
            // With no task, the texts are cleared and the count and bar are hidden; the
            // description view keeps whatever visibility it had.
            mTvTaskTitle.setText("");
            mTvTaskDescription.setText("");
            taskWordContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 点击开始新的一篇文章
     */
    @OnClick(R.id.tv_start_write)
    public void onViewClicked() {
        AppRouter.openWriteHome(getActivity(),100,false);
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
        // Forwards the presenter's end-of-data flag to the refresh layout.
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Clears both the pull-refresh and the load-more state, because either gesture may have
        // started the request.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean pullDown) {

    }

    @Override
    public void onRefresh() {
        // Same two requests as initData, but without the UserSession check.
        mPresenter.requestTaskList(true);
        mPresenter.requestTaskDescription();
    }

    @Override
    public void onLoadMore() {
        // false makes showTaskList append rather than replace.
        mPresenter.requestTaskList(false);
    }

    /**
     * 班级已经切换，任务列表需要修改
     * @param event
     */
    @Subscriber(tag = "notice_task_s_class_changed")
    public void updateTaskWhenChanged(String event){
       mPresenter.requestTaskList(true);
        mPresenter.requestTaskDescription();
    }
}
