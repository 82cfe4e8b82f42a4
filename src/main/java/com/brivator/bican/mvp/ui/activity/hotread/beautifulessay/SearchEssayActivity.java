/*
 * Search screen for essays. It opens with the search history list shown and switches to results
 * only when a non-empty query is submitted. initData wires things in a fixed order: the results
 * fragment is attached first, then the history adapter, then the Rx listeners, and last the
 * presenter is asked to load history. Every submit path (keyboard search action, search icon,
 * history tap) passes the query and the results fragment to the presenter, hides the keyboard and
 * swaps the two panels, and emptying the box swaps them back. The presenter reports back through
 * the contract's view methods, which edit the adapter's own data list and refresh the
 * RecyclerView.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.component.essay.DaggerSearchEssayComponent;
import com.brivator.bican.di.module.mvp.CommentModule;
import com.brivator.bican.mvp.essay.SearchHistoryContract;
import com.brivator.bican.mvp.essay.presenter.SearchHistoryPresenter;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;
import com.brivator.bican.mvp.ui.adapter.search.SearchHistoryAdapter;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment;

import framework.dialog.CommonDialogs;
import framework.widget.ClearEditText;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 美文搜索界面
 * 功能流程
 * 启动页即搜索页且初始获取搜索历史数据加载
 */
@Route(path = "/beautifulessay/search_essay")
public class SearchEssayActivity extends com.jess.arms.base.BaseActivity<SearchHistoryPresenter> implements SearchHistoryContract.View, SearchHistoryAdapter.OnHistoryClickListener {
    /**
     * These views are assigned by the matching ViewBinding class, which fails if any of these ids
     * is missing or has a different view type.
     */
    @BindView(R.id.et_search_box)
    ClearEditText mEtSearchBox;
    @BindView(R.id.tv_search)
    ImageView mTvSearch;
    @BindView(R.id.tv_clear_history)
    TextView mTvClearHistory;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.rv_history_list)
    RecyclerView mRvHistoryList;
    @BindView(R.id.ll_search_hisotry)
    LinearLayout mLlSearchHisotry;
    @BindView(R.id.ll_search_result)
    LinearLayout mLlSearchResult;

    /**
     * Its data list is the only copy of the shown history, and the presenter callbacks below add,
     * remove and clear items on it directly.
     */
    private SearchHistoryAdapter searchHistoryAdapter;//搜索历史集合
    /**
     * Passed to the presenter with each query, so it must be set before any search can be
     * submitted.
     */
    private SearchEssayResultFragment searchResultFragment;//搜索结果页面

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the search component with a CommentModule bound to this activity and injects the
        // presenter into this instance.
        DaggerSearchEssayComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .commentModule(new CommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_essay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment and the adapter are created before the listeners and the history load,
        // because those handlers and the presenter's callbacks use both fields.
        initSearchResultFragment();//初始化搜索结果页面
        initHistoryList();//初始化搜索历史集合
        bindSearchEvents();//搜索操作事件绑定
        mPresenter.loadSearchHistory();//历史记录加载
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 添加搜索结果页面
     */
    private void initSearchResultFragment() {
        // If the fragment manager already holds a fragment in the results container, as after a
        // recreation, that fragment is reused and no second one is added.
        searchResultFragment = (SearchEssayResultFragment) getSupportFragmentManager().findFragmentById(R.id.ll_search_result);
        if (searchResultFragment != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        searchResultFragment = AppRouter.getSearchEssayResultFragment();
        ft.add(R.id.ll_search_result, searchResultFragment);
        ft.show(searchResultFragment);
        ft.commit();
    }

    /**
     * 初始化查询历史记录
     */
    private void initHistoryList() {
        List<SearchHistoryListEntity> list = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryAdapter(this, R.layout.item_search_history, list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRvHistoryList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        mRvHistoryList.setLayoutManager(layoutManager);
        mRvHistoryList.setAdapter(searchHistoryAdapter);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // Looks up the record by position in the adapter's data list and sends its id, turned into
        // a string, together with the position. An out-of-range position throws
        // IndexOutOfBoundsException.
        mPresenter.deleteSearchHistory(position, searchHistoryAdapter.getData().get(position).getId() + "");
    }

    @Override
    public void onItemClick(View view, int position) {
        // Reads the query from the clicked view's tag, not from the data list. A tag that is not a
        // String throws ClassCastException.
        String text = (String) view.getTag();

        //点击历史item操作
        mEtSearchBox.setText(text);//显示text
        mPresenter.postSearchComposition(text, searchResultFragment);//调阅搜索请求
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, mEtSearchBox);
        mLlSearchResult.setVisibility(View.VISIBLE);//显示搜索结果页面
        mLlSearchHisotry.setVisibility(View.GONE);//隐藏历史记录页面
    }

    /**
     * 绑定各种点击事件
     */
    private void bindSearchEvents() {
        //内容输入监听回调
        RxTextView.textChanges(mEtSearchBox).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence s) throws Exception {
                // The check is on the raw text without trimming. So a box holding only spaces
                // enables the icon, but the click handler trims the text to empty and does
                // nothing.
                mTvSearch.setEnabled(!com.alibaba.android.arouter.utils.TextUtils.isEmpty(s));//输入框有字符才能执行搜索
                // Emptying the box returns to the history panel. Typing alone never shows results,
                // which appear only on a submit.
                if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(s)) {
                    mLlSearchResult.setVisibility(View.GONE);//隐藏搜索结果页面
                    mLlSearchHisotry.setVisibility(View.VISIBLE);//显示历史记录页面
                }
            }
        });

        //搜索框键盘事件
        RxTextView.editorActionEvents(mEtSearchBox).subscribe(new Consumer<TextViewEditorActionEvent>() {
            @Override
            public void accept(TextViewEditorActionEvent event) throws Exception {
                // Only the keyboard's search action submits, and other editor actions are ignored.
                if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                    String text = mEtSearchBox.getText().toString().trim();

                    if (!TextUtils.isEmpty(text)) {//输入框字符不为null才能执行搜索
                        //点击键盘搜索图标
                        mPresenter.postSearchComposition(text, searchResultFragment);//调阅搜索请求
                        com.jess.arms.utils.DeviceUtils.hideSoftInput(SearchEssayActivity.this, mEtSearchBox);
                        mLlSearchResult.setVisibility(View.VISIBLE);//显示搜索结果页面
                        mLlSearchHisotry.setVisibility(View.GONE);//隐藏历史记录页面
                    }
                }
            }
        });

        //搜索事件
        RxView.clicks(mTvSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                String text = mEtSearchBox.getText().toString().trim();

                if (!TextUtils.isEmpty(text)) {//输入框字符不为null才能执行搜索
                    //点击搜索图标
                    mPresenter.postSearchComposition(text, searchResultFragment);//调阅搜索请求
                    com.jess.arms.utils.DeviceUtils.hideSoftInput(SearchEssayActivity.this, mEtSearchBox);
                    mLlSearchResult.setVisibility(View.VISIBLE);//显示搜索结果页面
                    mLlSearchHisotry.setVisibility(View.GONE);//隐藏历史记录页面
                }
            }
        });

        //清空历史记录
        RxView.clicks(mTvClearHistory).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // With no history there is nothing to clear, so no dialog is shown.
                if (searchHistoryAdapter == null || searchHistoryAdapter.getData().isEmpty()) {
                    return;
                }

                //删除浏览记录弹窗
                showClearHistoryDialog();
            }
        });

        //取消搜索界面
        RxView.clicks(mTvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * 清空历史记录
     */
    private void showClearHistoryDialog() {
        // The presenter is called only from the confirm callback.
        CommonDialogs.showTipDialogDefault(SearchEssayActivity.this, "清空历史纪录?", ""
                , new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View v) {
                        //弹窗提交操作
                        mPresenter.clearSearchHistory(searchHistoryAdapter.getData());
                    }
                });
    }

    @Override
    public void removeHistoryItem(int position) {
        // Removes by index and then notifies. For example, with 5 items and position 1 removed, 4
        // remain, and items 1 to 3 are rebound so their positions match the new list.
        searchHistoryAdapter.getData().remove(position);
        searchHistoryAdapter.notifyItemRemoved(position);
        searchHistoryAdapter.notifyItemRangeChanged(position, searchHistoryAdapter.getData().size() - position);
    }

    @Override
    public void showSearchHistory(List<SearchHistoryListEntity> list) {
        // Replaces the history rather than adding to it: the list is cleared first, and a null
        // list leaves the history empty.
        searchHistoryAdapter.getData().clear();//清空历史记录集合

        if (list != null) {
            searchHistoryAdapter.getData().addAll(list);
        }
        searchHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        searchHistoryAdapter.getData().clear();//清空历史记录集合
        searchHistoryAdapter.notifyDataSetChanged();//通知适配器更新
    }

    @Override
    public void clearSearchHistory() {
        // Does not touch the data itself. It only redraws from whatever the adapter list holds, so
        // any clearing must already have been done on that list.
        searchHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillSearchText(String message) {
        // A null or empty message is replaced by a fixed deletion-failed text. The cast selects
        // the CharSequence overload of isEmpty.
        showMessage(com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) message) ? "删除历史记录失败" : message);
    }
}
