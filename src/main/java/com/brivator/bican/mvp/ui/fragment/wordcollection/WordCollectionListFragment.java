/*
 * Shows a paged, refreshable list of saved word-collection entries of one type, chosen by
 * wordType. initData sets up the refresh layout and adapter, then asks WordCollectionPresenter for
 * the first page. Pull-to-refresh and load-more call the same loadWordCollections with other
 * flags, and pages come back through showWordCollectionList, which either replaces or appends. A
 * long press asks for confirmation and requests removal by id, and showWordCollectionResult then
 * either reloads or removes the row locally. The adapter's data list is the one store that loading
 * and removal both edit.
 */
package com.brivator.bican.mvp.ui.fragment.wordcollection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.wordcollection.DaggerWordCollectionListFragmentComponent;
import com.brivator.bican.di.module.settings.SettingViewModule;
import com.brivator.bican.mvp.wordcollection.WordCollectionContract;
import com.brivator.bican.mvp.model.entity.annotation.WordCollectionListEntity;
import com.brivator.bican.mvp.presenter6.WordCollectionPresenter;
import com.brivator.bican.mvp.ui.adapter.q.WordCollectionAdapter;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 某种类型的生词本列表
 */
@Route(path = "/wordcollection/fragment_word_collection_list")
public class WordCollectionListFragment extends BaseFragment<WordCollectionPresenter> implements WordCollectionContract.WordCollectionView, MyRefreshLayout.OnLoadMoreListener,
        MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout mRefreshLayout;
    /**
     * Filled by ARouter injection and passed unchanged to every loadWordCollections call; if
     * nothing sets it, it stays 0.
     */
    @Autowired(name = "wordType")
    public int wordType;

    private WordCollectionAdapter adapter;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    /**
     * 生词本类型
     */
    public static final int WORD_TYPE_0 = 0;
    public static final int WORD_TYPE_1 = 1;
    public static final int WORD_TYPE_2 = 2;
    public static final int WORD_TYPE_3 = 3;

    public static WordCollectionListFragment newInstance() {
        WordCollectionListFragment fragment = new WordCollectionListFragment();
        return fragment;
    }

    /**
     * Builds the component with a SettingViewModule that holds this fragment as the view, then
     * injects it, which sets mPresenter.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerWordCollectionListFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setWordCollectionListModule(new SettingViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_word_collection_list, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the load, because showWordCollectionList writes into the adapter, which
        // is created here.
        initView();
        // The first load passes (true, true), onRefresh passes (true, false) and onLoadMore passes
        // (false, false); what the flags mean is decided by the presenter.
        mPresenter.loadWordCollections(wordType, true, true);
    }

    private void initView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        List<WordCollectionListEntity> data = new ArrayList<>();
        adapter = new WordCollectionAdapter(getContext(), data, new WordCollectionAdapter.ItemLongClickCallback() {
            @Override
            public void onItemLongClick(final int position) {
                CommonDialogs.showTipDialogDefault(getContext(), "是否将该条语句从列表中移除", "", new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View view) {
                        // The id is read at the captured position when the user confirms, and that
                        // same position is passed on so showWordCollectionResult can remove the
                        // row.
                        mPresenter.removeWordCollection(adapter.getDatas().get(position).getId(), position);
                    }
                });
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).
                marginResId(R.dimen.screen_left_margin, R.dimen.margin_0dp).
                colorResId(R.color.color_e3e3e3).sizeResId(R.dimen.divider_height_1dp).build());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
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

    /**
     * Besides mLoadingView, this always clears both the refresh and the load-more states.
     */
    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message, Toast.LENGTH_SHORT);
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
        // Both the refresh and the load-more states are cleared, so the same call ends whichever
        // gesture started the load.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadWordCollections(wordType, true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadWordCollections(wordType, false, false);
    }

    @Override
    public void showWordCollectionList(List<WordCollectionListEntity> datas, boolean needClear) {
        // With needClear the new page replaces the old rows, otherwise it is appended. A null page
        // counts as empty, so a null page with needClear true leaves an empty list.
        if (needClear) {
            adapter.getDatas().clear();
        }
        if(datas!=null) {
            adapter.getDatas().addAll(datas);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Both tips are set from string resources by the view binding.
     */
    @BindString(R.string.remove_wordcollection_success)
    String SUCCESS_TIP;
    @BindString(R.string.remove_wordcollection_failure)
    String FAILURE_TIP;

    @Override
    public void showWordCollectionResult(boolean result, String errorMsg, int position) {
        if (result) {
            showMessage(SUCCESS_TIP);
            // The size is checked before any removal. If the list holds exactly one page, say 20
            // rows with a page size of 20, the list is reloaded through onRefresh; with 7 rows the
            // row is removed locally.
            if (adapter.getDatas().size() == mPresenter.getPageSize()) {
                onRefresh();
            } else {
                adapter.getDatas().remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one: with 7 rows, removing position 2 leaves
                // 6 and rebinds 4 rows from position 2, which are positions 2 to 5.
                adapter.notifyItemRangeChanged(position, adapter.getDatas().size() - position);
                // Removing the last row shows the empty layout.
                if (adapter.getDatas().isEmpty()) {
                    showEmpty();
                }
            }
        } else {
            // The presenter's error text is shown when it is not empty; otherwise the generic
            // failure tip is shown.
            showMessage(TextUtils.isEmpty(errorMsg) ? FAILURE_TIP : errorMsg);
        }
    }
}
