/*
 * Shows the draft list with pull-to-refresh and load-more, plus a selection mode for deleting
 * drafts in bulk. The presenter owns the article data and the adapter. This activity passes
 * gestures to the presenter and applies the view changes it calls back with. Selection mode has no
 * flag of its own: it is kept as the visibility of mRightBtn, which showRefreshing sets and
 * isEmptyState and onBackPressed read. Event-bus messages for draft deletion and list refresh also
 * go to the presenter.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.brivator.bican.R;
import com.brivator.bican.di2.DaggerDraftComponent;
import com.brivator.bican.di.module.mine.DraftModule;
import com.brivator.bican.mvp.contract2.ArticleListContract;
import com.brivator.bican.mvp.presenter3.ArticleListPresenter;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * @类描述：草稿箱列表页面
 */
@Route(path = "/mine/draft")
public class DraftActivity extends com.jess.arms.base.BaseActivity<ArticleListPresenter> implements ArticleListContract.View2,
        MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout) MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_none) TextView noneTv;
    @BindView(R.id.layout_none) View layoutNone;
    @BindView(R.id.tv_right) TextView mTvRight;
    /**
     * Marks the mode as well as being a button: GONE means selection mode is on.
     */
    @BindView(R.id.right_btn) RelativeLayout mRightBtn;

    // All select layout
    @BindView(R.id.cb_all_select) CheckBox mCbAllSelect;
    @BindView(R.id.tv_select_count) TextView mTvSelectCount;
    /**
     * Holds the select-all checkbox and the count button, and is visible only in selection mode.
     */
    @BindView(R.id.rl_all_select_container) RelativeLayout mRlAllSelectContainer;

    @BindString(R.string.draft_label) String titleStr;
    @BindString(R.string.multi_select) String MULTI_SELECT;
    /**
     * Format pattern that showArticleCount fills with the checked count.
     */
    @BindString(R.string.select_count_text) String SELECT_COUNT_STR;
    @BindString(R.string.delete_draft_success) String DELETE_SUCCESS;
    @BindString(R.string.delete_draft_failed) String DELETE_FAILED;

    /**
     * Right-button text colors, chosen in showEmptyView by whether any item is checked.
     */
    @BindColor(R.color.main_yello) int MAIN_YELLOW;
    @BindColor(R.color.color_ababab) int NO_SELECT_COLOR;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDraftComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DraftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_draft;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        initRightButton();
        bindSelectListeners();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        mPresenter.initAdapter(recyclerView);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        // The first argument is true to reload from the start (onRefresh passes true, onLoadMore
        // false). The second argument is true only for this first load.
        mPresenter.loadArticles(true, true);
    }

    private void bindSelectListeners() {
        // RxBinding's checkedChanges emits the current checked state on subscribe, so selectAll
        // runs once here before any tap. The raw Consumer is why the Boolean cast is needed.
        RxCompoundButton.checkedChanges(mCbAllSelect).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onSelectAllChanged((Boolean) o);
            }

            public void onSelectAllChanged(Boolean isChecked) throws Exception {
                mPresenter.selectAll(isChecked);
            }
        });
        // throttleFirst passes the first tap and drops further taps for one second, so a burst of
        // taps opens one confirm dialog.
        com.jakewharton.rxbinding2.view.RxView.clicks(mTvSelectCount).throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    showDeleteConfirm();
                }
            });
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
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadArticles(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadArticles(false, false);
    }

    @Override
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override public void setNoMore2(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Ends both the header refresh and the footer load-more indicators, whichever one started
        // the request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Subscriber(tag = "delete_draft_in_list")
    public void deleteDraftInList(int position) {
        // Removes the item at the given position through the presenter. No reload is started here.
        mPresenter.removeArticle(position);
    }

    @Subscriber(tag = "refresh_article_list")
    public void refreshList(int type) {
        // The type argument is ignored, so any refresh event reloads from the first page.
        mPresenter.loadArticles(true, false);
    }

    @OnClick(R.id.right_btn)
    public void onRightClick(View v) {
        // Enters selection mode only when the list holds at least one article. A null or empty
        // list makes the click do nothing.
        if (mPresenter.getArticles() != null && !mPresenter.getArticles().isEmpty()) {
            mPresenter.setCheckBoxVisible(true);
        }
    }

    private void initRightButton() {
        mTvRight.setText(MULTI_SELECT);
        mTvRight.setTextColor(NO_SELECT_COLOR);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * When true, switches into selection mode: the multi-select button is hidden, pull-to-refresh
     * is disabled, and the select-all bar appears. When false, the normal state is restored.
     */
    @Override public void showRefreshing(boolean isEmptyState) {
        if (isEmptyState) {
            mRightBtn.setVisibility(View.GONE);
            refreshLayout.setPullRefreshable(false);
            mRlAllSelectContainer.setVisibility(View.VISIBLE);
        } else {
            mRightBtn.setVisibility(View.VISIBLE);
            refreshLayout.setPullRefreshable(true);
            mRlAllSelectContainer.setVisibility(View.GONE);
        }
    }

    @Override public void showArticleCount(int count) {
        // Negative counts are clamped, so -1 is shown as 0.
        count = count < 0 ? 0 : count;
        mTvSelectCount.setText(String.format(SELECT_COUNT_STR, count));
    }

    @Override public boolean isEmptyState() {
        // True while in selection mode, read from the visibility that showRefreshing sets.
        return mRightBtn.getVisibility() == View.GONE;
    }

    @Override public void showArticleResult(String msg, boolean success) {
        // On success, leaves selection mode and reloads from the first page. On failure, shows the
        // given message, or DELETE_FAILED when it is null or empty.
        if (success) {
            showMessage(DELETE_SUCCESS);
            mPresenter.setCheckBoxVisible(false);
            mPresenter.loadArticles(true, false);
        } else {
            showMessage(TextUtils.isEmpty(msg) ? DELETE_FAILED : msg);
        }
    }

    @Override public void showEmptyView(boolean hasItemsChecked) {
        mTvRight.setTextColor(hasItemsChecked ? MAIN_YELLOW : NO_SELECT_COLOR);
    }

    @Override public void onBackPressed() {
        // In selection mode, back asks the presenter to leave that mode. Otherwise the default
        // back handling runs.
        if (mRightBtn.getVisibility() == View.GONE) {
            mPresenter.setCheckBoxVisible(false);
        } else {
            super.onBackPressed();
        }
    }

    private void showDeleteConfirm() {
        // The checked drafts are deleted only when the dialog is confirmed. Dismissing it leaves
        // the selection as it was.
        CommonDialogs.showTipDialogDefault(this,
                "\u8349\u7a3f\u5220\u9664\u540e\u65e0\u6cd5\u627e\u56de\uff0c\u786e\u8ba4\u5220\u9664\uff1f", "",
                new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View view) {
                        mPresenter.deleteSelected();
                    }
                });
    }
}
