/*
 * Shows one writing column: a description text above a paged, pull-to-refresh list of
 * compositions. It is the WriteDetailContract.View2 side of WriteCompositionPresenter. The column
 * category and user filter come in the arguments as Parcelables. The first load runs in initData
 * or setUserVisibleHint, whichever finds the page visible with an empty list. Two tagged event
 * subscribers reload the list when the filter changes and update one article's counters after its
 * detail changes.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerColumnDetailComponent;
import com.brivator.bican.di.module.RegisterModule;
import com.brivator.bican.mvp.contract.WriteDetailContract;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategoryDetail;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.presenter.freewrite.WriteCompositionPresenter;
import com.brivator.bican.mvp.ui.adapter.found.FoundCompositionAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ColumnDetailFragment extends com.jess.arms.base.BaseFragment<WriteCompositionPresenter> implements WriteDetailContract.View2, MyRefreshLayout.OnLoadMoreListener,
        MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_column_coposition_list)
    RecyclerView mRvColumnCopositionList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.tv_column_description)
    TextView mTvColumnDescription;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollview;

    /**
     * Besides holding the rows, its emptiness decides whether a first load is still needed.
     */
    private FoundCompositionAdapter adapter;
    /**
     * Read from the arguments in initData. Every request uses it, and loadCategoryDetail
     * dereferences it for its type id.
     */
    private FreeWriteCategory category;
    /**
     * Replaced by upDateCompositionListWhileAlterFilter. Later refreshes and page loads use the
     * newest value.
     */
    private UserFilterEntity filter;



    public static final String KEY_COLUMN_DATA = "column_data";
    public static final String KEY_COLUMN_FILTER = "column_filter";

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

        // Builds the Dagger component with this fragment passed to RegisterModule and injects it,
        // so mPresenter is ready by the time initData calls it.
        DaggerColumnDetailComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_column_detail, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments must be set, for example through newInstanceWithArgs, because category is
        // dereferenced below.
        category = args.getParcelable(KEY_COLUMN_DATA);
        filter = args.getParcelable(KEY_COLUMN_FILTER);
        initRecyclerView();
        // Loads only if the page is visible now and has no rows; otherwise the first load waits
        // for setUserVisibleHint. The type id is sent as a string.
        if (getUserVisibleHint() && adapter.getDatas().isEmpty()) {
            mPresenter.loadCompositions(category, filter, true);
            mPresenter.loadCategoryDetail("" + category.getTypeId());
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before setup, which the presenter and adapter null checks cover.
        // After setup, becoming visible with an empty list starts the first load. An empty result
        // keeps the list empty, so every later return to visibility requests again.
        if (isVisibleToUser && mPresenter != null && adapter != null && adapter.getDatas().isEmpty()) {
            mPresenter.loadCompositions(category, filter, true);
            mPresenter.loadCategoryDetail("" + category.getTypeId());
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Same as newInstanceWithArgs.
     */
    public static ColumnDetailFragment newInstance(Bundle args) { return newInstanceWithArgs(args); }

    public static ColumnDetailFragment newInstanceWithArgs(Bundle args) {
        ColumnDetailFragment fragment = new ColumnDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null){
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null){
            mLoadingView.hide();
        }
        // Clears both the refresh and the load-more indicator once a request finishes.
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

    @Override
    public void showCompositionList(List<FoundCompositonListEntity> entitys, boolean isRefresh) {
        // isRefresh true replaces the rows and false appends the next page. A null list only
        // triggers the redraw.
        if (isRefresh){
            adapter.getDatas().clear();
        }
        if (entitys != null){
            adapter.getDatas().addAll(entitys);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCategoryDetail(FreeWriteCategoryDetail detail) {
        boolean isEmpty = TextUtils.isEmpty(detail.getIntroduction());
        // A null or empty introduction falls back to fixed placeholder text rather than leaving
        // the description blank.
        mTvColumnDescription.setText(isEmpty ? "暂无描述内容" : detail.getIntroduction());
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setPullRefreshEnabled(true);
        mRefreshLayout.setLoadMoreEnabled(true);
        List<FoundCompositonListEntity> items = new ArrayList<>();
        adapter = new FoundCompositionAdapter(getContext(),R.layout.item_found,items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        mRvColumnCopositionList.setHasFixedSize(true);
        mRvColumnCopositionList.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the enclosing NestedScrollView scrolls the list and the
        // description together instead of the RecyclerView scrolling on its own.
        mRvColumnCopositionList.setNestedScrollingEnabled(false);
        RecyclerView.ItemDecoration decoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin).colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp).build();
        mRvColumnCopositionList.addItemDecoration(decoration);
        mRvColumnCopositionList.setLayoutManager(layoutManager);
        mRvColumnCopositionList.setAdapter(adapter);

    }

    /**
     * Handles events posted with this tag. It keeps the new filter and reloads the first page, so
     * the current rows are replaced.
     */
    @Subscriber(tag = "update_composition_list_whilte_filter")
    public void upDateCompositionListWhileAlterFilter(UserFilterEntity entity){
        this.filter = entity;
        mPresenter.loadCompositions(category,filter,true);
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
        // First page with the current category and filter; the rows are replaced.
        mPresenter.loadCompositions(category, filter, true);
    }

    @Override
    public void onLoadMore() {
        // Next page with the same category and filter; the rows are appended.
        mPresenter.loadCompositions(category, filter, false);
    }

    /**
     * Copies the read, praise, collection and comment counts from an updated article detail onto
     * the row with the same article id. A null event, or no row with that id, changes nothing.
     */
    @Subscriber(tag = "update_article_count")
    public void upDateArticleCount(CompositionDetailInfo detailInfo) {
        if (detailInfo != null) {
            int articleId = detailInfo.getArticleId();
            for (FoundCompositonListEntity entity : adapter.getDatas()) {
                if (entity.getArticleId() == articleId) {
                    entity.setReadNumber(detailInfo.getReadNumber());
                    entity.setPraiseNumber(detailInfo.getPraiseNumber());
                    entity.setCollectionNumber(detailInfo.getCollectionNumber());
                    entity.setCommentNumber(detailInfo.getCommentNumber());
                    // Redraws only the changed row. For example, a match at index 3 refreshes item
                    // 3, and break then stops the search at that first match.
                    adapter.notifyItemChanged(adapter.getDatas().indexOf(entity));
                    break;
                }
            }
        }
    }
}
