package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.c;
import com.jess.arms.d.i;
import com.brivator.bican.R;
import com.brivator.bican.di.recommend.DaggerMineReviewArticleRecommendComponent;
import com.brivator.bican.di.module.contract.SpecModule;
import com.brivator.bican.mvp.contract3.ReviewContract;
import com.brivator.bican.mvp.presenter4.ReviewPresenter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Article selection list with pull-to-refresh and load-more. A tapped article arrives as a
 * "recommend_article" event carrying its position.
 */
@Route(path = "/recommend/t_select_mine_review_articlew")
public class TMineReviewArticleRecommendActivity extends c<ReviewPresenter> implements ReviewContract.ReviewView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    @BindString(R.string.select_article_title)
    String titleStr;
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


    @Autowired
    String title;

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerMineReviewArticleRecommendComponent
                .builder()
                .appComponent(appComponent)
                .specModule(new SpecModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tmine_review_article_recommend;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        setTitle(titleStr);
        // title comes from the "title" intent extra and is null when the launcher did not supply
        // it.
        topTv.setText(title);
        com.jess.arms.d.a_2.a(recyclerView, new LinearLayoutManager(this));
        //初始化recyclerview
        g_3.setupRecyclerView(recyclerView);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        // Header and footer are both shown so that both refresh and load-more can be triggered.
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        //请求列表数据
        g_3.loadArticles(false);
    }

    @Override
    public void b_() {
        // f_3 may be null, so this call and the one in b() are guarded.
        if (f_3 != null)
            f_3.a();
    }

    @Override
    public void b() {
        if (f_3 != null)
            f_3.b();
    }

    @Override
    public void a(@NonNull String message) {
        i.a(message);
        ToastUtils.showBottomToast(TMineReviewArticleRecommendActivity.this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void a(@NonNull Intent intent) {
        i.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void c() {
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
        // Clears both states because the request that just finished may have been either a refresh
        // or a load-more.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        g_3.loadArticles(true);
    }

    @Override
    public void onLoadMore() {
        g_3.loadArticles(false);
    }

    @Override
    public void showResult(boolean success, String message) {
        // On success the header is shown and the list reloads with true.
        // "recommend_article_success" is also posted so the recommend list reloads too.
        if (success) {
            a("推荐成功");
            refreshLayout.setRefreshing(true);
            EventBus.getDefault().post("", "recommend_article_success");
            onRefresh();

        } else {
            // Falls back to a fixed failure text when message is null or empty.
            a(TextUtils.isEmpty(message) ? "推荐失败" : message);
        }
    }

    /**
     * The event's position is passed on unchanged.
     */
    @Subscriber(tag = "recommend_article")
    public void recommendArticle(int position) {
        g_3.onArticleClicked(position);
    }
}
