/*
 * Shows the user's collected hot topics as a pull-to-refresh, load-more list. The presenter loads
 * pages and hands them to showHotTopicCollects, which replaces the adapter's rows on refresh and
 * appends them on load-more. Empty, no-more and indicator states are set through the other view
 * methods. The adapter receives the presenter, and un-collect results come back through
 * onHotTopicCollectResult, which drops the row locally or reloads the list.
 */
package com.brivator.bican.mvp.ui.fragment.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.mine.collect.DaggerHotTopicCollectComponent;
import com.brivator.bican.di.module.mine.collect.HotTopicCollectModule;
import com.brivator.bican.mvp.contract.mine.collect.HotTopicCollectContract;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCollectListEntity;
import com.brivator.bican.mvp.presenter.collect.HotTopicCollectPresenter;
import com.brivator.bican.mvp.ui.adapter.mine.HotTopicCollectAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineHotTopicCollectFragment extends BaseFragment<HotTopicCollectPresenter> implements HotTopicCollectContract.HotTopicCollectView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;

    /**
     * Created in initRecyclerView; its getDatas list holds the rows that every update method
     * edits.
     */
    private HotTopicCollectAdapter adapter;

    public static MineHotTopicCollectFragment newInstance() {
        return new MineHotTopicCollectFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHotTopicCollectComponent
                .builder()
                .appComponent(appComponent)
                .hotTopicCollectModule(new HotTopicCollectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_hot_topic_collect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // The first load passes true twice. onRefresh passes true then false, and onLoadMore
        // passes false then true.
        mPresenter.loadHotTopics(true, true);
    }

    @Override
    public void setData(@Nullable Object data) {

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
        // Also ends the refresh and load-more indicators whenever hideLoading() is called.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message, 0);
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
    public void onRefresh() {
        mPresenter.loadHotTopics(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadHotTopics(false, true);
    }

    @Override
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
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

    private void initRecyclerView() {
        // Registers this fragment for both gestures, routing them to onRefresh and onLoadMore.
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);

        final List<HotTopicCollectListEntity> mOutlineList = new ArrayList<>();
        // The adapter starts empty, so the list stays blank until the first result arrives.
        adapter = new HotTopicCollectAdapter(getContext(), mOutlineList, mPresenter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showHotTopicCollects(List<HotTopicCollectListEntity> articles, boolean isRefresh) {
        // A refresh clears the old rows before adding the new page, while load-more appends, so 20
        // rows plus a page of 10 gives 30. A null list adds nothing, yet the list still redraws.
        if (isRefresh) {
            adapter.getDatas().clear();
        }
        if (articles != null) {
            adapter.getDatas().addAll(articles);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHotTopicCollectResult(final int position, boolean status, String msg) {
        if (status) {
            // Remove the item in place while enough rows remain, else reload
            if(adapter.getDatas().size() > mPresenter.getRowsCount()){
                // With getRowsCount at 10, say, and 12 rows loaded, the row is removed here. With
                // 10 or fewer rows the condition is false, and onRefresh reloads the list instead.
                adapter.getDatas().remove(position);
                adapter.notifyItemRemoved(position);
                // Removing position 2 from 12 rows leaves 11, so rows 2 to 10 (a count of 9) are
                // rebound with their new positions.
                adapter.notifyItemRangeChanged(position, adapter.getDatas().size() - position);
            }else {
                onRefresh();
            }
        } else {
            // A null or empty msg falls back to a fixed failure text.
            showMessage(TextUtils.isEmpty(msg) ? "取消收藏失败" : msg);
        }
    }
}
