/*
 * Runs a combined search screen that switches between a history panel and a result panel. The
 * result panel holds a two-tab pager with SearchCompositionFragment and SearchUserFragment under a
 * MagicIndicator. initData builds the tabs, sets up the history RecyclerView with an empty
 * adapter, subscribes the Rx listeners and asks mPresenter to load the history. The presenter
 * calls back through the SearchHistoryView methods to fill, refresh, trim or empty the list
 * returned by historyAdapter.getDatas(), which all history callbacks share. A non-blank keyword
 * submitted from the keyboard, the search icon or a history row goes to mPresenter.doSearch
 * together with the composition fragment and shows the results; emptying the box shows history
 * again.
 */
package com.brivator.bican.mvp.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerSearchCompositionAndUserComponent;
import com.brivator.bican.di.module.SearchCompositionAndUserModule;
import com.brivator.bican.mvp.search.SearchHistoryContract;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;
import com.brivator.bican.mvp.presenter.search.SearchHistoryPresenter;
import com.brivator.bican.mvp.ui.adapter.search.SearchHistoryAdapter;
import com.brivator.bican.mvp.ui.fragment.search.SearchCompositionFragment;
import com.brivator.bican.mvp.ui.fragment.search.SearchUserFragment;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.ClearEditText;
import framework.widget.FragmentListAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 搜索作品和用户的 Activity
 */

@Route(path = "/found/SearchCompositionAndUserActivity")
public class SearchCompositionAndUserActivity extends BaseActivity<SearchHistoryPresenter> implements SearchHistoryContract.SearchHistoryView,
        SearchHistoryAdapter.OnHistoryClickListener {

    @BindView(R.id.mi_indicator) MagicIndicator miIndicator;
    @BindView(R.id.vp_search_pager) ViewPager vpSearchPager;
    @BindView(R.id.rv_history_list) RecyclerView mRvHistoryList;
    @BindView(R.id.et_search_box) ClearEditText mEtSearchBox;
    /**
     * Enabled only while the box holds any text, as set by the text-change listener.
     */
    @BindView(R.id.tv_search) ImageView mTvSearch;
    @BindView(R.id.tv_cancel) TextView mTvCancel;
    /**
     * mLlSearchHisotry and mLlSearchResult are toggled together, so exactly one of them is
     * visible: each search path shows results and hides history, and an empty box does the
     * reverse.
     */
    @BindView(R.id.ll_search_hisotry) LinearLayout mLlSearchHisotry;
    @BindView(R.id.ll_search_result) LinearLayout mLlSearchResult;
    @BindView(R.id.tv_clear_history) TextView mTvClearHistory;
    @BindString(R.string.composition) String COMPOSITION;
    @BindString(R.string.user) String USER;

    /**
     * Created in initHistoryList; the presenter callbacks read and change the list returned by its
     * getDatas(), then notify the adapter.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<SearchHistoryListEntity> historyAdapter;
    /**
     * Kept as a field so every search path can pass the same compositionFragment to
     * mPresenter.doSearch.
     */
    private SearchCompositionFragment compositionFragment;
    private SearchUserFragment userFragment;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // mPresenter must be injected before initData runs, because initData calls
        // loadSearchHistory right away.
        DaggerSearchCompositionAndUserComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SearchCompositionAndUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_composition_and_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initHistoryList has to run before loadSearchHistory: showHistoryList dereferences
        // historyAdapter, so a presenter reply arriving before the adapter existed would throw a
        // NullPointerException.
        initTabs();
        initHistoryList();
        bindListeners();
        mPresenter.loadSearchHistory();
    }

    @Override
    public void showLoading() {
        // With no mLoadingView nothing is shown, and hideLoading likewise does nothing.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(SearchCompositionAndUserActivity.this, message, 0);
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
     * 初始化作品和用户的 Tab 页
     */
    private void initTabs() {
        // 显示的 Tab 标题
        final String titles[] = new String[] {COMPOSITION, USER};

        compositionFragment = new SearchCompositionFragment();
        userFragment = new SearchUserFragment();
        List<Fragment> fragments = Arrays.asList(new Fragment[] {compositionFragment, userFragment});

        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two titles, one per fragment; this count must equal the number of pager pages so
                // every tab maps to a page.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView =
                        new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.color_7d7d7d, null));
                titleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.main_yello, null));
                titleView.setText(titles[index]);
                titleView.setTextSize(14.0F);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping title i jumps the pager to page i; ViewPagerHelper.bind carries
                        // swipes back to the indicator.
                        vpSearchPager.setCurrentItem(index);
                    }
                });
                // Each title takes half the screen width, so both fill the bar: on a 1080 px wide
                // screen each title is 540 px.
                titleView.setWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenWidth(SearchCompositionAndUserActivity.this) / 2);
                return titleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator =
                        new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setColors(ResourcesCompat.getColor(getResources(), R.color.main_yello, null));
                indicator.setLineHeight(com.jess.arms.utils.ArmsUtils.dip2px(context, 2.0F));
                indicator.setLineWidth(com.jess.arms.utils.ArmsUtils.dip2px(context, 50.0F));
                indicator.setMode(2);
                return indicator;
            }
        });

        miIndicator.setNavigator(commonNavigator);
        // 加入分割线
        LinearLayout linearLayout = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws dividers only between children, so the two titles get a single
        // divider, inset 15 dp at top and bottom by the divider padding.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(this, 15.0));
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setWeightSum(1);

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager());
        fragmentListAdapter.setFragments(fragments);
        vpSearchPager.setAdapter(fragmentListAdapter);
        // Feeds pager scroll and selection events to the indicator, so the highlighted title and
        // line follow swipes as well as taps.
        ViewPagerHelper.bind(miIndicator, vpSearchPager);
        // Opens on the composition tab.
        vpSearchPager.setCurrentItem(0);
    }

    /**
     * 搜索历史记录
     */
    private void initHistoryList() {
        // The adapter starts with an empty list; rows appear only once the presenter calls
        // showHistoryList.
        ArrayList<SearchHistoryListEntity> list = new ArrayList<>();
        // The final this registers the activity as the adapter's OnHistoryClickListener.
        historyAdapter = new SearchHistoryAdapter(this, R.layout.item_search_history, list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvHistoryList.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        mRvHistoryList.setLayoutManager(layoutManager);
        mRvHistoryList.setAdapter(historyAdapter);
    }

    /**
     * 显示搜索历史记录列表
     */
    @Override
    public void showHistoryList(List<SearchHistoryListEntity> list) {
        // The list is cleared first and then refilled, so a null list leaves the history empty
        // instead of throwing.
        historyAdapter.getDatas().clear();

        if (list != null) {
            historyAdapter.getDatas().addAll(list);
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 获取所有历史记录
     * 返回历史记录的所有数据
     */
    @Override
    public List<SearchHistoryListEntity> getHistoryList() {
        // Returns whatever historyAdapter.getDatas() returns, the same list the other history
        // callbacks change.
        return historyAdapter.getDatas();
    }

    /**
     * 删除某条数据刷新列表
     */
    @Override
    public void onHistoryItemClick(int position) {
        // position must lie inside the list, or remove throws IndexOutOfBoundsException. The range
        // update rebinds the rows after the removed one so their positions shift: removing
        // position 1 from 4 items leaves 3, so rows 1 and 2 (count 3 - 1 = 2) are rebound.
        historyAdapter.getDatas().remove(position);
        historyAdapter.notifyItemRemoved(position);
        historyAdapter.notifyItemRangeChanged(position, historyAdapter.getDatas().size() - position);
    }

    /**
     * 刷新历史记录列表
     */
    @Override
    public void finishRefresh() {
        // Only redraws the rows from the current list; the data itself is not changed.
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 删除结果提示
     */
    @Override
    public void fillKeyword(String keyword) {
        // Shows the fixed deletion-failure text when TextUtils.isEmpty(keyword) holds. Otherwise keyword itself
        // becomes the message, which a(String) logs and shows as a bottom toast.
        showMessage(TextUtils.isEmpty(keyword) ? "删除历史记录失败" : keyword);
    }

    /**
     * 清空历史记录列表
     */
    @Override
    public void finishLoadMore() {
        // Empties every row. Afterwards the clear-history tap finds an empty list and opens no
        // dialog.
        historyAdapter.getDatas().clear();
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定Rx事件
     */
    private void bindListeners() {
        // 编辑框输入监听
        RxTextView.textChanges(mEtSearchBox)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // 按钮处理
                        mTvSearch.setEnabled(!TextUtils.isEmpty(charSequence));

                        // Only emptying the box switches panels; typing new text keeps the current
                        // panel until a search is submitted.
                        if (TextUtils.isEmpty(charSequence)) {
                            mLlSearchResult.setVisibility(View.GONE);
                            mLlSearchHisotry.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // 键盘搜索监听
        RxTextView.editorActionEvents(mEtSearchBox).subscribe(new Consumer<TextViewEditorActionEvent>() {
            @Override
            public void accept(TextViewEditorActionEvent actionEvent) throws Exception {
                // Editor actions other than IME_ACTION_SEARCH are ignored.
                if (actionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mEtSearchBox.getText().toString().trim();

                    // A whitespace-only keyword is dropped silently and the panels stay as they
                    // are.
                    if (!TextUtils.isEmpty(keyword)) {
                        // compositionFragment is passed whichever tab is currently selected.
                        mPresenter.doSearch(keyword, compositionFragment);

                        // 收起输入法
                        com.jess.arms.utils.DeviceUtils.hideSoftInput(SearchCompositionAndUserActivity.this, mEtSearchBox);
                        // The result panel stays visible until the text box is emptied.
                        mLlSearchResult.setVisibility(View.VISIBLE);
                        mLlSearchHisotry.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 搜索按钮点击
        RxView.clicks(mTvSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Click throttling drops repeat taps for one second, so one press gives one
                // search.
                String keyword = mEtSearchBox.getText().toString().trim();

                if (!TextUtils.isEmpty(keyword)) {
                    mPresenter.doSearch(keyword, compositionFragment);

                    // 收起输入法
                    com.jess.arms.utils.DeviceUtils.hideSoftInput(SearchCompositionAndUserActivity.this, mEtSearchBox);
                    mLlSearchResult.setVisibility(View.VISIBLE);
                    mLlSearchHisotry.setVisibility(View.GONE);
                }
            }
        });

        // 清空历史记录提示框
        RxView.clicks(mTvClearHistory).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog opens only when there is history to clear; historyAdapter is set in
                // initHistoryList, which initData runs before bindListeners.
                if (historyAdapter != null && !historyAdapter.getDatas().isEmpty()) {
                    showClearHistoryDialog();
                }
            }
        });

        // 取消点击
        RxView.clicks(mTvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Closes the screen directly, without clearing the box or the history.
                finish();
            }
        });

    }

    /**
     * 清空历史记录提示框
     */
    private void showClearHistoryDialog() {
        CommonDialogs.showTipDialogDefault(this, "清空历史纪录?", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                // On confirm the whole current list is handed to the presenter; cancelling the
                // dialog leaves the history as it is.
                mPresenter.deleteSearchHistory(historyAdapter.getDatas());
            }
        });
    }

    /**
     * 删除列表的某一项数据
     */
    @Override
    public void onDeleteClick(View view, int position) {
        // position picks the entry whose id becomes a string, e.g. id 42 gives "42"; the position
        // is passed along with it. An out-of-range position throws.
        mPresenter.loadPage(position, historyAdapter.getDatas().get(position).getId() + "");
    }

    /**
     * 点击重新搜索
     */
    @Override
    public void onItemClick(View view, int position) {
        // The keyword comes from the row view's tag, which must hold a String or the cast throws
        // ClassCastException. It is used as is, without trimming, and setText also fires the
        // text-change listener, which enables the search icon.
        String keyword = (String) view.getTag();
        mEtSearchBox.setText(keyword);
        mPresenter.doSearch(keyword, compositionFragment);

        // 收起输入法
        com.jess.arms.utils.DeviceUtils.hideSoftInput(SearchCompositionAndUserActivity.this, mEtSearchBox);
        mLlSearchResult.setVisibility(View.VISIBLE);
        mLlSearchHisotry.setVisibility(View.GONE);
    }
}
