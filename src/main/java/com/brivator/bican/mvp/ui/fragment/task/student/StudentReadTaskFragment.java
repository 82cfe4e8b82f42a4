/*
 * Shows a student's reading task: the current essays with a completed/total counter and a progress
 * bar, and a history list with pull-to-refresh and load-more. initData builds the views, then asks
 * the presenter for the description and requestTaskList(true). Refresh and the task-changed event
 * repeat that same pair, while load-more calls requestTaskList(false) alone. The presenter answers
 * through showReadTaskDescription, showStudentReadTaskList, setNoMore2 and the empty and loading
 * callbacks. hideLoading also ends any refresh or load-more indicator.
 */
package com.brivator.bican.mvp.ui.fragment.task.student;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.student.component.DaggerStudentReadTaskComponent;
import com.brivator.bican.di.module.pageset.PageSetModule;
import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.ReadTaskDescriptionEntity;
import com.brivator.bican.mvp.model.entity.task.StudentReadTaskListEntity;
import com.brivator.bican.mvp.presenter.task.read.StudentReadTaskPresenter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;
import framework.widget.MyRefreshLayout;
import framework.widget.progressbar.RxRoundProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class StudentReadTaskFragment extends BaseFragment<StudentReadTaskPresenter>
		implements ReadTaskContract.ReadTaskView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

	@BindView(R.id.ll_current_task_container) LinearLayout mLlCurrentTaskContainer;
	@BindView(R.id.tv_task_words) TextView mTvTaskWords;
	@BindView(R.id.progressBar) RxRoundProgressBar mProgressBar;
	@BindView(R.id.tv_start_read) TextView mTvStartRead;
	@BindView(R.id.layout_none) LinearLayout mLayoutNone;
	@BindView(R.id.refresh_layout) MyRefreshLayout mRefreshLayout;
	@BindView(R.id.tv_history_read_task) RecyclerView mTvHistoryReadTask;
	@BindView(R.id.task_word_container) LinearLayout mTaskWordContainer;
	Unbinder unbinder;

	/**
	 * Backs the history list; showStudentReadTaskList clears and appends to its getDatas list.
	 */
	private com.zhy.adapter.recyclerview.CommonAdapter<StudentReadTaskListEntity> adapter;
	/**
	 * View binding resolves these from resources, so they hold values only after binding. They
	 * colour and label the completion state, and COMPLETE_COLOR also tints the completed count.
	 */
	@BindColor(R.color.color_task_complete) int COMPLETE_COLOR;
	@BindColor(R.color.color_task_uncomplete) int UNCOMPLETE_COLOR;
	@BindString(R.string.completed) String COMPLETE_STRING;
	@BindString(R.string.unCompleted) String UNCOMPLETE_STRING;

	public static StudentReadTaskFragment newInstance() {
		StudentReadTaskFragment fragment = new StudentReadTaskFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
		DaggerStudentReadTaskComponent.builder().setAppComponent(appComponent).setModule(new PageSetModule(this)).build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_student_read_task, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// initViews runs first because showStudentReadTaskList writes into the adapter that
		// initViews creates.
		initViews();
		mPresenter.requestTaskDescription();
		mPresenter.requestTaskList(true);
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
		// hideLoading() also ends both the refresh and the load-more indicators.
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

	private void initViews() {
		mRefreshLayout.setMyOnLoadMoreListener(this);
		mRefreshLayout.setMyOnRefreshListener(this);
		mRefreshLayout.setRefreshEnabled(true);
		mRefreshLayout.setLoadMoreEnabled(true);
		mRefreshLayout.setFootItemDecorationVisible(false);

		// The adapter starts empty; showStudentReadTaskList supplies all rows later.
		final List<StudentReadTaskListEntity> list = new ArrayList<>();
		adapter = new com.zhy.adapter.recyclerview.CommonAdapter<StudentReadTaskListEntity>(getContext(), R.layout.item_read_task_history, list) {
			@Override
			protected void convert(ViewHolder holder, StudentReadTaskListEntity entity, int position) {
				TextView tvDate = (TextView) holder.getView(R.id.tv_task_period);
				TextView tvState = (TextView) holder.getView(R.id.tv_task_state);
				TextView tvReadCount = (TextView) holder.getView(R.id.tv_read_task_count);
				// The task_time string formats the start and end times into one period label.
				String dateDesc = mContext.getResources().getString(R.string.task_time, entity.getStartTime()
						, entity.getEndTime());
				tvDate.setText(dateDesc);

				// Only the exact string "true" counts as complete. Null or any other value shows
				// the uncompleted text and colour, and the literal-first equals cannot throw on
				// null.
				boolean status = "true".equals(entity.getStatus());
				tvState.setText(status ? COMPLETE_STRING : UNCOMPLETE_STRING);
				tvState.setTextColor(status ? COMPLETE_COLOR : UNCOMPLETE_COLOR);

				// the read count between the markers gets the highlight color
				tvReadCount.setText(ColorTextBuilder.from((CharSequence) ("<" + entity.getReadCount() + ">/" + entity
						.getTotalReadCount())).markers("<>").highlightColor(ContextCompat.getColor(mContext,R.color.color_f75093ff)).normalColor(ContextCompat
						.getColor(mContext, R.color.color_f7333333)).build());
			}
		};

		final LinearLayoutManager manager = new LinearLayoutManager(getContext());
		manager.setSmoothScrollbarEnabled(true);
		manager.setAutoMeasureEnabled(true);
		mTvHistoryReadTask.setHasFixedSize(true);
		mTvHistoryReadTask.setItemAnimator(new DefaultItemAnimator());
		mTvHistoryReadTask.setNestedScrollingEnabled(false);
		mTvHistoryReadTask.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).marginResId(R.dimen.screen_left_margin, R.dimen
				.screen_right_margin).colorResId(R.color.color_e3e3e3).sizeResId(R.dimen.divider_height_1dp).build());
		mTvHistoryReadTask.setLayoutManager(manager);
		mTvHistoryReadTask.setAdapter(adapter);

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
		// Tells the refresh layout whether more rows remain, as the presenter decides.
		mRefreshLayout.setNoMore(noMore);
	}

	@Override
	public void stopRefreshing() {
		// Clears both indicators at once, whichever gesture started the request.
		mRefreshLayout.setRefreshing(false);
		mRefreshLayout.setLoadMore(false);
	}

	@Override
	public void onPullStateChanged(boolean isPull) {

	}

	@Override
	public void onRefresh() {
		// Refresh reloads the description as well as the list, the same pair that initData sends.
		mPresenter.requestTaskDescription();
		mPresenter.requestTaskList(true);
	}

	@Override
	public void onLoadMore() {
		// Load-more asks only for the list, with false, so the description and current rows stay;
		// showStudentReadTaskList then appends rather than clears.
		mPresenter.requestTaskList(false);
	}

	@Override
	public void showReadTaskDescription(ReadTaskDescriptionEntity descriptionEntity) {
		// A null description or an empty essay list returns before any view changes, so the
		// previous essays and counter stay as they were.
		if (descriptionEntity == null) {
			return;
		}

		List<BeautifulEssayListEntity> beautifulList = descriptionEntity.getBeautifulList();
		if (beautifulList == null || beautifulList.isEmpty()) {
			return;
		}
		// Old essay rows are removed first so repeated calls, such as on refresh, do not stack
		// duplicates.
		mLlCurrentTaskContainer.removeAllViews();
		for (int i = 0; i < beautifulList.size(); i++) {
			BeautifulEssayListEntity essayListEntity = beautifulList.get(i);
			// Only the last essay gets isLast true, which hides its bottom divider. With three
			// essays, indices 0 and 1 show dividers and index 2 does not.
			mLlCurrentTaskContainer.addView(createEssayView(essayListEntity, i == beautifulList.size() - 1));
		}
		mTaskWordContainer.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.VISIBLE);
		// The span covers just the completed count. With 3 of 10 the text is "3/10" and only the
		// first character takes COMPLETE_COLOR; with 12 of 20, the first two characters do.
		String completeText = descriptionEntity.getCompleteCount() + "";

		SpannableString spannableString = new SpannableString(descriptionEntity.getCompleteCount() + "/"
				+ descriptionEntity.getTotalCount());
		ForegroundColorSpan span = new ForegroundColorSpan(COMPLETE_COLOR);
		spannableString.setSpan(span, 0, completeText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		mTvTaskWords.setText(spannableString);
		mProgressBar.setVisibility(View.VISIBLE);
		// The bar's max and progress use the same totalCount and completeCount as the text above.
		mProgressBar.setMax(descriptionEntity.getTotalCount());
		mProgressBar.setProgress(descriptionEntity.getCompleteCount());
	}

	@Override
	public void showStudentReadTaskList(List<StudentReadTaskListEntity> list, boolean isRefresh) {
		// A refresh clears existing rows first. A null list then adds nothing, so a refresh with
		// null ends empty, while load-more with null keeps the current rows.
		if (isRefresh) {
			adapter.getDatas().clear();
		}
		if (list != null) {
			adapter.getDatas().addAll(list);
		}
		// The whole list is redrawn because a clear and an append may both have happened.
		adapter.notifyDataSetChanged();
	}

	@OnClick(R.id.tv_start_read) public void toReadBtnClick() {
		AppRouter.openHotRead(1);
	}

	/**
	 * Runs when an event bus post with this tag arrives. The string payload is ignored, and the
	 * description and list are reloaded as on refresh.
	 */
	@Subscriber(tag = "notice_task_s_class_changed") public void updateTaskWhenChanged(String hiddon) {
		mPresenter.requestTaskDescription();
		mPresenter.requestTaskList(true);
	}

	private View createEssayView(final BeautifulEssayListEntity essayListEntity, boolean isLast) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.item_current_week_read_task, null);
		TextView essayTitle = (TextView) view.findViewById(R.id.tv_read_task_essay);
		View divider = view.findViewById(R.id.bottom_divider);
		// Titles are wrapped in 《 》 brackets before display.
		essayTitle.setText("《" + essayListEntity.getTitle() + "》");
		divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The essay id is turned into a string for the router, so a click opens that
				// essay's detail.
				AppRouter.openBeautifulEssayDetail(essayListEntity.getId() + "", false, "");
			}
		});

		return view;
	}
}
