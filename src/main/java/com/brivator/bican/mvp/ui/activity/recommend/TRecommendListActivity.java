/*
 * Shows the articles already recommended, with pull-to-refresh and load-more driven by
 * loadArticles(true) and loadArticles(false). The toolbar title reflects how many articles are
 * selected. The right toolbar button asks the presenter for the recommendation quota.
 * showRecommendCount then either opens range selection or shows a limit dialog. When the review
 * screen posts recommend_article_success, this list refreshes.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.recommend.DaggerRecommendListComponent;
import com.brivator.bican.di.module.contract.ReviewModule;
import com.brivator.bican.mvp.contract3.RecommendContract;
import com.brivator.bican.mvp.model.entity.recommend.RecommandCountEntity;
import com.brivator.bican.mvp.presenter4.RecommendedArticlePresenter;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.widget.MyRefreshLayout;

import org.simple.eventbus.Subscriber;

@Route(path = "/recommend/t_recommend_list")
public class TRecommendListActivity extends BaseActivity<RecommendedArticlePresenter> implements RecommendContract.RecommendView, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {
    /**
     * titleStr is the base toolbar title. onArticleClicked reuses it as the prefix for the count
     * suffix.
     */
    @BindString(R.string.recommend_label)
    String titleStr;
    @BindString(R.string.recommend_article_btn)
    String rightTxt;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    TextView noneTv;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_right)
    TextView rightTv;
    /**
     * Rewritten by onArticleClicked whenever the presenter reports a new selection size.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRecommendListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trecommend_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(titleStr);
        // The right-side label comes from a bound resource string, not from the layout.
        rightTv.setText(rightTxt);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        //初始化recyclerview
        mPresenter.setupRecyclerView(recyclerView);
        refreshLayout.setMyOnLoadMoreListener(this);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.showRefreshHeader(true);
        refreshLayout.showFooter(true);
        //请求列表数据
        mPresenter.loadArticles(false);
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
        ToastUtils.showBottomToast(TRecommendListActivity.this, message, Toast.LENGTH_SHORT);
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
        // Both states are cleared because one presenter callback ends either kind of request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadArticles(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadArticles(false);
    }

    /**
     * The button is already wrapped in a DebouncingOnClickListener by the view binding. This
     * isFastClick check adds a second gate, and the quota request is made only when it returns
     * true.
     */
    @OnClick(R.id.right_btn)
    void onClickRecommend(View view) {
        if (ClickUtils.isFastClick()) {
            //推荐操作,判断能否推荐
            mPresenter.loadRecommendCount();
        }
    }

    /**
     * Triggered by the event that TMineReviewArticleRecommendActivity posts after a successful
     * recommendation. The string payload is ignored and the whole list is reloaded.
     */
    @Subscriber(tag = "recommend_article_success")
    void recommendSuccess(String msg) {
        onRefresh();
    }

    @Override
    public void showRecommendCount(boolean success, RecommandCountEntity entity, String message) {
        if (success) {
            // Any quota above zero opens range selection. Zero or a negative value falls through
            // to the limit dialog.
            if (entity.getAvaiableRecomment() > 0){
                AppRouter.openSelectRecommendRange();
            } else {
                // The limit shown is used plus available, so 3 recommended and 0 available shows
                // 3. The confirm listener takes no action of its own.
                CommonDialogs.showTipDialogDefault(this, getString(R.string.most_recommand_tip, entity.getRecommendCount() + entity.getAvaiableRecomment()), "", new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View view) {

                    }
                });
            }
        } else {
            // Unlike showResult in the review screen, the presenter's message is shown here with
            // no fallback text.
            ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onArticleClicked(int recommendSize) {
        // A size of 0 or less shows the bare title. A size of 3 shows the title followed by "(3)".
        if (recommendSize <=0) {
            mToolbarTitle.setText(titleStr);
        } else {
            mToolbarTitle.setText(titleStr + "(" + recommendSize + ")");
        }
    }

}
