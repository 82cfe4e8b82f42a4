/*
 * Lists users found by a search in a RecyclerView driven by SearchUserAdapter. Dagger injects a
 * UserSearchPresenter, which feeds results through showUsers and passes the keyword to the adapter
 * through showSearchKeyword. The presenter also toggles the default view and the no-more footer.
 * Reaching the footer calls loadNextPage. There is no pull-to-refresh header, and the loading
 * callbacks do nothing here.
 */
package com.brivator.bican.mvp.ui.fragment.search;

import timber.log.Timber;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerSearchUserComponent;
import com.brivator.bican.di.module.SearchUserModule;
import com.brivator.bican.mvp.search.UserSearchContract;
import com.brivator.bican.mvp.model.entity.search.UserInfoListEntity;
import com.brivator.bican.mvp.presenter.search.UserSearchPresenter;
import com.brivator.bican.mvp.ui.adapter.search.SearchUserAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends BaseFragment<UserSearchPresenter> implements UserSearchContract.UserSearchView, MyRefreshLayout.OnLoadMoreListener {
    @BindView(R.id.rv_search_user)
    RecyclerView mRvSearchUser;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    @BindColor(R.color.main_yello)
    int YELLOW;
    @BindView(R.id.fl_search_default_view)
    FrameLayout mFlSearchDefaultView;

    /**
     * Created in initRecyclerView, so it is null until initData has run.
     */
    private SearchUserAdapter adapter;

    public SearchUserFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("SearchUserFragment onCreate");
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the search component from the app component and a module bound to this fragment
        // as the view, then injects mPresenter.
        DaggerSearchUserComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SearchUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_user, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        Timber.d("search user fragment");
    }

    @Override
    public void setData(Object data) {

    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        // Header off and footer on: results grow only by load more.
        mRefreshLayout.showRefreshHeader(false);
        mRefreshLayout.showFooter(true);
        List<UserInfoListEntity> datas = new ArrayList<>();
        // The adapter receives the empty list, and later edits go through its getDatas().
        adapter = new SearchUserAdapter(getContext(), R.layout.item_search_user, datas);
        //itemDecorator
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRvSearchUser.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        mRvSearchUser.setLayoutManager(manager);
        mRvSearchUser.setAdapter(adapter);
    }

    //显示加载界面
    @Override
    public void showLoading() {

    }

    //隐藏加载界面
    @Override
    public void hideLoading() {

    }

    //显示提示信息
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
    }

    //跳转Activity
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    //关闭当前
    @Override
    public void killMyself() {

    }

    @Override//显示搜索到的用户
    public void showUsers(List<UserInfoListEntity> data, boolean refresh) {
        // When refresh is false, the list is cleared and replaced by data. When refresh is true,
        // data is appended. With refresh false and a null data the list ends up empty, and the
        // redraw still runs in every case.
        if (!refresh) {
            adapter.getDatas().clear();
        }
        //有数据显示数据
        if (data != null) {
            adapter.getDatas().addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override//显示关键词
    public void showSearchKeyword(String key) {
        // The keyword can arrive before initData creates the adapter. In that case it is dropped
        // rather than stored.
        if (adapter != null) {
            adapter.setKeyword(key);
        }
    }

    @Override//隐藏默认视图
    public void hideEmpty() {
        mFlSearchDefaultView.setVisibility(View.GONE);
    }

    @Override//显示默认视图
    public void showEmpty() {
        mFlSearchDefaultView.setVisibility(View.VISIBLE);
    }

    @Override//不再加载更多
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    @Override//停止刷新和停止加载更多
    public void stopRefreshing() {
        // Both states are reset even though no refresh header is shown, so either kind of load is
        // ended.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override//加载更多
    public void onLoadMore() {
        // The fragment only forwards the gesture; paging state is kept by the presenter.
        mPresenter.loadNextPage();
    }
}
