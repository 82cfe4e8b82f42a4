/*
 * Shows a paged list of hot topics in a RecyclerView inside MyRefreshLayout. initData wires the
 * refresh listeners and adapter, then calls loadTopics(true, true). A pull-to-refresh calls
 * loadTopics(true, false) and a load-more calls loadTopics(false, false). The presenter reports
 * back through showHotTopics, showEmpty and hideEmpty, setNoMore2 and hideLoading; hideLoading
 * also stops both refresh indicators. The adapter's data list is the shared state. A first page
 * replaces it, later pages append to it, and item clicks read the topic id from it by position.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.hottopic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.hottopic.DaggerHotTopicFragmentComponent;
import com.brivator.bican.di.page2.ListModule;
import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;
import com.brivator.bican.mvp.hottopic.HotTopicPresenter;
import com.brivator.bican.mvp.ui.adapter.essay.HotTopicListAdapter;

import framework.listener.ItemClickListener;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class HotTopicFragment extends BaseFragment<HotTopicPresenter>
		implements HotTopicListContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
	@BindView(R.id.rv_hot_topic_list)
	RecyclerView			mRvHotTopicList;
	@BindView(R.id.refresh_layout)
	MyRefreshLayout			mRefreshLayout;
	@BindView(R.id.layout_none)
	LinearLayout			mLayoutNone;

	/**
	 * Created in the no-argument initView. Until then, showHotTopics and getAdapter would see
	 * null.
	 */
	private HotTopicListAdapter 	mAdapter;

	public static HotTopicFragment newInstance() {
		HotTopicFragment fragment = new HotTopicFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerHotTopicFragmentComponent
				//如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.listModule(new ListModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hot_topic, container, false);
		return view;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The adapter must exist before the presenter can deliver results to showHotTopics, so the
		// views are wired before the first load.
		initView();
		mPresenter.loadTopics(true, true);
	}

	@Override
	public void setData(Object data) {

	}

	@Override
	public void showLoading() {
		// When mLoadingView is null, the loading calls do nothing here.
		if (mLoadingView != null) {
			mLoadingView.show();
		}
	}

	@Override
	public void hideLoading() {
		if (mLoadingView != null) {
			mLoadingView.hide();
		}
		// Stopping both indicators here ends whichever gesture started the load, so the presenter
		// needs to call only hideLoading.
		stopRefreshing();
	}

	@Override
	public void showMessage(@NonNull String message) {
		checkNotNull(message);
		ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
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
	public void setNoMore2(boolean noMore) {
		// Passes the presenter's end-of-data flag to the refresh layout, which decides whether
		// further load-more is offered.
		mRefreshLayout.setNoMore(noMore);
	}

	@Override
	public void stopRefreshing() {
		// Both flags are cleared whichever action was running, because the code does not track
		// which one started.
		mRefreshLayout.setRefreshing(false);
		mRefreshLayout.setLoadMore(false);
	}

	@Override
	public void showFooter(boolean isShowFooter) {

	}

	@Override
	public void onRefresh() {
		mPresenter.loadTopics(true, false);
	}

	@Override
	public void onLoadMore() {
		mPresenter.loadTopics(false, false);
	}

	/**
	 * A private no-argument overload, separate from the inflating initView override. It connects
	 * this fragment as both refresh listeners and builds an adapter over an empty list.
	 */
	private void initView() {
		mRefreshLayout.setMyOnLoadMoreListener(this);
		mRefreshLayout.setMyOnRefreshListener(this);
		mRefreshLayout.showRefreshHeader(true);
		mRefreshLayout.showFooter(true);

		// The adapter starts empty. showHotTopics later clears and refills it through getData.
		List<HotTopicListEntity> mList = new ArrayList<>();
		mAdapter = new HotTopicListAdapter(getContext(), R.layout.item_hot_topic, mList);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRvHotTopicList.setItemAnimator(new DefaultItemAnimator());
		mRvHotTopicList.setLayoutManager(layoutManager);
		mRvHotTopicList.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View convertView, RecyclerView.ViewHolder holder, int position) {
				// The presenter is told the clicked position. The detail page is then opened with
				// the id at the same position, turned into text by concatenation, so id 42 becomes
				// "42".
				mPresenter.markAsRead(position);
				AppRouter.openHotTopicDetail("" + mAdapter.getData().get(position).getId());
			}
		});
	}

	@Override
	public void showHotTopics(List<HotTopicListEntity> mHotTopicEntities, boolean isFirstPage) {
		// A null list leaves the screen unchanged, while an empty first page clears it. For
		// example, a first page of 10 and a second of 10 give 20 rows, and a refresh that then
		// returns 5 leaves 5.
		if (mHotTopicEntities != null) {
			if (isFirstPage) {
				mAdapter.getData().clear();
			}
			mAdapter.getData().addAll(mHotTopicEntities);
			// Every row is rebound, since the change is not reported by range.
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public HotTopicListAdapter getAdapter() {
		return mAdapter;
	}
}
