/*
 * Lists the user's reviewed articles so one can be recommended, in a pull-to-refresh list.
 * initData hands the recycler view to the presenter, wires refresh to loadReviews(true) and
 * load-more to loadReviews(false), and requests the first page. The presenter reports back through
 * hideEmpty, showEmpty, setNoMore2, stopRefreshing and showResult. An event tagged
 * recommend_article passes a list position to deleteReview. A successful result posts
 * recommend_article_success and reloads the list.
 */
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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.recommend.DaggerMineReviewArticleRecommendComponent;
import com.brivator.bican.di.module.contract.SpecModule;
import com.brivator.bican.mvp.contract3.ReviewContract;
import com.brivator.bican.mvp.presenter4.ReviewPresenter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/recommend/t_select_mine_review_articlew")
public class TMineReviewArticleRecommendActivity extends BaseActivity<ReviewPresenter> implements ReviewContract.ReviewView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    /**
     * This is the toolbar title, taken from resources. The separate title field below comes from
     * the intent and fills the top text view.
     */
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


    /**
     * Filled by ARouter's autowired injection from the "title" extra. If the extra is absent it
     * stays null, and the top text view then shows empty text.
     */
    @Autowired
    String title;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMineReviewArticleRecommendComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SpecModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tmine_review_article_recommend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(titleStr);
        topTv.setText(title);
        // The layout manager is configured before the presenter receives the recycler view, so
        // whatever the presenter attaches works on an already-configured list.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        //初始化recyclerview
        mPresenter.setupRecyclerView(recyclerView);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        // Both the header and the footer are enabled, so the list supports pull-to-refresh and
        // load-more at the same time.
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        //请求列表数据
        mPresenter.loadReviews(false);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so this call and the one in hideLoading() are guarded.
        if (mLoadingView != null)
            mLoadingView.show();
    }

    /**
     * Guarded for the same reason as showLoading: the base class may not provide a loading view.
     */
    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(TMineReviewArticleRecommendActivity.this, message, Toast.LENGTH_SHORT);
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

    @Override
    public void hideEmpty() {
        // Only the empty-state container is toggled. The list itself stays visible underneath it.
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
        // Both the refresh state and the load-more state are ended here, since one presenter
        // callback covers the completion of either request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadReviews(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadReviews(false);
    }

    @Override
    public void showResult(boolean success, String message) {
        // On success this toasts a confirmation, shows the refresh spinner, and posts an event
        // that TRecommendListActivity subscribes to so it reloads. It then reloads this list from
        // the start.
        if (success) {
            showMessage("推荐成功");
            // The spinner is set by hand because this refresh is started by code, not by a pull
            // gesture, so the layout would not show it otherwise.
            refreshLayout.setRefreshing(true);
            EventBus.getDefault().post("", "recommend_article_success");
            onRefresh();

        } else {
            // Falls back to the fixed failure text when the presenter's message is null or empty.
            showMessage(TextUtils.isEmpty(message) ? "推荐失败" : message);
        }
    }

    /**
     * Receives a list position posted with this tag and asks the presenter to act on the item at
     * that position. The position is passed on without any range check here.
     */
    @Subscriber(tag = "recommend_article")
    public void recommendArticle(int position) {
        mPresenter.deleteReview(position);
    }
}
