/*
 * Screen that lists articles for one student and recommends them, backed by
 * RecommendArticlePresenter. The launch intent supplies the header title and studentId. initData
 * wires a pull-to-refresh list to the presenter and starts the first load. The presenter then
 * drives the view through hideEmpty, showEmpty, setNoMore2, stopRefreshing and showResult. An
 * EventBus event tagged "recommend_article" removes an article, and a successful recommendation
 * posts "recommend_article_success" and reloads the list.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.recommend.DaggerSelectRecommendedArticleComponent;
import com.brivator.bican.di.module.contract.TagModule;
import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import com.brivator.bican.mvp.presenter4.RecommendArticlePresenter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/recommend/t_select_recommend_article")
public class TSelectRecommedArticleActivity extends com.jess.arms.base.BaseActivity<RecommendArticlePresenter> implements RecommendArticleContract.RecommendArticleView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;

    @BindString(R.string.select_article_title)
    String titleStr;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a TagModule bound to this activity, then injects it so
        // mPresenter is set for initData.
        DaggerSelectRecommendedArticleComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TagModule(this))
                .build()
                .inject(this);
    }

    /**
     * Filled by the ARouter injector from the "title" extra; null when the extra is absent.
     */
    @Autowired
    String title;

    /**
     * Filled from the "studentId" extra; 0 when absent, and it is passed unchanged to every
     * loadArticles call.
     */
    @Autowired
    int studentId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tselect_recommed_article;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The action-bar title comes from the bound resource string, while topTv shows the title
        // passed in the intent.
        setTitle(titleStr);

        topTv.setText(title);

        // The layout manager is set before the presenter receives the RecyclerView.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        mPresenter.setupRecyclerView(recyclerView);

        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);

        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);

        // The first load passes false, the same flag onLoadMore uses; only onRefresh passes true.
        mPresenter.loadArticles(false, studentId);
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
    public void hideEmpty() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        // Both indicators are cleared because either a pull-down or a load-more may have started
        // the request that just ended.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadArticles(true, studentId);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadArticles(false, studentId);
    }

    /**
     * 推荐结果：成功则提示、通知并刷新列表，失败则提示原因
     */
    @Override
    public void showResult(boolean success, String result) {
        // For example, success shows the fixed toast, turns the spinner on, posts an empty string
        // under "recommend_article_success" and reloads through loadArticles(true, studentId).
        // Failure with a null or empty result shows the fixed failure text; otherwise it shows
        // result.
        if (success) {
            ToastUtils.showBottomToast(this, "推荐成功", 0);
            // The spinner is turned on here because onRefresh is called directly rather than
            // through a pull gesture.
            refreshLayout.setRefreshing(true);
            EventBus.getDefault().post("", "recommend_article_success");
            onRefresh();
        } else {
            ToastUtils.showBottomToast(this, TextUtils.isEmpty(result) ? "推荐失败" : result + "", 0);

        }
    }

    /**
     * Receives an int oid through EventBus under the tag "recommend_article" and asks the
     * presenter to drop that article from the list.
     */
    @Subscriber(tag = "recommend_article")
    public void recommendArticle(int oid) {
        mPresenter.removeArticle(oid);
    }
}
