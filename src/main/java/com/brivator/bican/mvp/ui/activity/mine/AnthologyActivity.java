/*
 * Lists the articles of the user whose id arrives in the user_id extra, with pull-to-refresh and
 * load-more paging. The presenter owns the adapter and the paging state. Every load passes userId,
 * with true to refresh from the start and false for the next page. The presenter answers through
 * the View2 callbacks, which toggle the empty layout, the no-more footer and the indicators. A
 * refresh_article_list event also triggers a full reload.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di2.AnthologyComponentImpl;
import com.brivator.bican.di.factory.BaseModule;
import com.brivator.bican.mvp.contract2.ArticleSummaryContract;
import com.brivator.bican.mvp.presenter3.ArticlePresenter;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/Anthology")
public class AnthologyActivity extends BaseActivity<ArticlePresenter> implements ArticleSummaryContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    /**
     * The extra key shared with the ARouter injector, which reads this same name into userId.
     */
    public static final String USER_ID = "user_id";
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindString(R.string.anthology_label)
    String titleStr;

    /**
     * Filled from the launch Intent by the ARouter injector. It is null if the caller left out the
     * extra, and it is passed as-is to every load.
     */
    @Autowired(name = USER_ID)
    String userId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set here through a BaseModule bound to this activity, and initData relies
        // on it.
        AnthologyComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new BaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_anthology;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        mPresenter.setupAdapter(recyclerView);

        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);

        // The first load uses the paging flag (false), just like onLoadMore.
        mPresenter.loadArticles(false, userId);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so both loading callbacks guard it.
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
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadArticles(false, userId);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadArticles(true, userId);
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
        // Passes the presenter's end-of-data flag to the footer.
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Clears both indicators, so one call ends either kind of load.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }


    /**
     * The int payload is ignored. Every event on this tag reloads from the first page for the same
     * userId.
     */
    @Subscriber(tag = "refresh_article_list")
    public void refreshList(int position) {
        mPresenter.loadArticles(true, userId);
    }
}
