/*
 * Fragment form of the list screen: it inflates its own list layout, builds the adapter and
 * divider in initData, and routes pull-down and pull-up to the presenter's onStart. It adds lazy
 * first loading: lazyLoadData runs when the fragment is shown while the items list is empty. The
 * trigger is initData if the fragment is already visible, or setUserVisibleHint when it becomes
 * visible later. The presenter reports back through the BaseListView methods, and subclasses add
 * rows with updateData.
 */
package framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表fragment
 */
public abstract class BaseListFragment<P extends IPresenter, T> extends BaseFragment<P> implements BaseListView, MyRefreshLayout.OnLoadMoreListener,MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    public RecyclerView mRvList;

    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    @BindColor(R.color.white)
    public int dividerBgColor;

    protected MultiItemTypeAdapter<T> adapter;

    /**
     * Passed to createAdapter and read by both lazy-load empty checks; those checks see rows added
     * by updateData only while adapter.getDatas() returns this same list.
     */
    private List<T> items = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, as a fragment's view is attached by its host; the layout must
        // hold rv_list, refresh_layout and layout_none for binding to succeed.
        return inflater.inflate(R.layout.fragment_base_list_layout, container, false);
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initList();
        // Covers a fragment that is visible at creation: setUserVisibleHint(true) may have come
        // before this point, when its presenter check could skip the load.
        if(this.getUserVisibleHint()) {
            if (this.items.isEmpty()) {
                this.lazyLoadData();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads on becoming visible only while items is empty and mPresenter is non-null;
        // initData(Bundle) covers the case where the fragment was visible first.
        if(isVisibleToUser && this.items.isEmpty() && this.mPresenter != null) {
            this.lazyLoadData();
        }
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
        // Ends both the header and the footer state in one call.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    public void b(boolean retry) {

    }

    public void loadMore() {
        // Skipped when no presenter is injected; the load-more state is cleared by stopRefreshing,
        // not here.
        if (mPresenter != null)
            mPresenter.onStart();
    }

    public void refresh() {
        if (mPresenter != null)
            mPresenter.onStart();
        // The header is cleared as soon as onStart returns, independent of the presenter's result.
        stopRefreshing();
    }

    /** The refresh layout's pull-up: loads the next page (loadMore). */
    @Override
    public void onLoadMore() {
        loadMore();
    }

    /** The refresh layout's pull-down: reloads the list (refresh). */
    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message,0);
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
     * Protected here, unlike BaseListActivity.initList, so subclasses may override it; initData
     * calls it before the lazy-load check.
     */
    protected void initList(){
        setupRefresh();
        adapter = this.createAdapter(items);
        // The layout manager and the divider builder both take getContext(), so the fragment must
        // be attached to a context when this runs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        addItemDivider();
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(adapter);
    }

    /**
     * Override to load the first data; called from initData(Bundle) and setUserVisibleHint only
     * while items is empty.
     */
    protected void lazyLoadData() {
    }

    /**
     * Called from initList with the items list; updateData dereferences the result, so it must not
     * be null.
     */
    protected abstract MultiItemTypeAdapter<T> createAdapter(List<T> items);

    /**
     * @param appendDatas 追加的数据
     * @param remove 是否清空之前的数据
     */
    protected void updateData(List<T> appendDatas, boolean remove) {
        // Clearing before appending makes remove=true a replace: rows [a,b] with updateData([c],
        // true) become [c], and updateData(null, true) empties the list.
        if (remove) {
            adapter.getDatas().clear();
        }

        if (appendDatas != null) {
            adapter.getDatas().addAll(appendDatas);
        }
        // Rebinds the whole list on every call, including when appendDatas is null and remove is
        // false.
        adapter.notifyDataSetChanged();
    }

    protected void addItemDivider() {
        // Uses the same margin rule as BaseListActivity: a getter value <= 0, such as the default
        // -1, falls back to R.dimen.margin_28dp on that side, and a positive dimen id replaces it.
        mRvList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(
                        getDividerStartMargin() <= 0 ? R.dimen.margin_28dp : getDividerStartMargin(),
                        getDividerEndMargin() > 0 ? getDividerEndMargin() : R.dimen.margin_28dp)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .backgroundColor(dividerBgColor)
                .build());
    }

    @DimenRes
    protected int getDividerStartMargin() {
        // -1 only signals that the default margin should be used; it is not a resource id.
        return -1;
    }

    @DimenRes
    protected int getDividerEndMargin() {
        return -1;
    }

    /**
     * 配置刷新控件
     */
    protected void setupRefresh() {
        // Both listeners are this fragment, so pulls go through onLoadMore and onRefresh above.
        this.mRefreshLayout.setMyOnLoadMoreListener(this);
        this.mRefreshLayout.setMyOnRefreshListener(this);
        this.mRefreshLayout.showRefreshHeader(true);
        this.mRefreshLayout.showFooter(true);
    }
}
