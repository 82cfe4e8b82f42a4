/*
 * Drives a paged list of recommend article entities. setupRecyclerView creates the list and
 * adapter that the load callback later changes. loadArticles fetches one page per call, and
 * pageIndex and pageSize are shared across calls. removeArticle sends a request for one article
 * and hands its outcome straight to the view. A tap on a row opens composition detail for the
 * entity's id with the value 2. setupRecyclerView must run before any load, because the callbacks
 * write into its list and adapter.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract3.RecommendArticleContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.recommend.RecommendArticleEntity;
import com.brivator.bican.mvp.ui.adapter2.RecommendArticleSelectAdapter;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class RecommendArticlePresenter extends com.jess.arms.mvp.BasePresenter<RecommendArticleContract.RecommendArticleModel, RecommendArticleContract.RecommendArticleView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpCache;
    private com.jess.arms.integration.AppManager cacheStore;
    private List<RecommendArticleEntity> recommendArticles;
    private RecommendArticleSelectAdapter adapter;
    /**
     * pageIndex starts at 1 and is the page that the next non-refresh load asks for. pageSize is
     * fixed at 10 for every request.
     */
    private int pageSize = 10, pageIndex = 1;

    @Inject
    public RecommendArticlePresenter(RecommendArticleContract.RecommendArticleModel model, RecommendArticleContract.RecommendArticleView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader httpCache, com.jess.arms.integration.AppManager cacheStore) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.cacheStore = cacheStore;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheStore = null;
        this.httpCache = null;
        this.application = null;
    }

    public void setupRecyclerView(RecyclerView rv) {
        recommendArticles = new ArrayList<>();
        adapter = new RecommendArticleSelectAdapter(recommendArticles);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                RecommendArticleEntity entity = (RecommendArticleEntity) data;
                AppRouter.openCompositionDetail(entity.getId(), 2);
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * frozen is passed unchanged to the model as the third argument. isRefresh2 makes the request
     * ask for page 1 whatever pageIndex holds.
     */
    public void loadArticles(final boolean isRefresh2, int frozen) {
        // True only for a non-refresh load while pageIndex is still 1. Later page loads and all
        // refreshes give the subscriber false.
        final boolean showLoading2 = !isRefresh2 && pageIndex == 1;
        mModel.fetchArticlePage(isRefresh2 ? 1 : pageIndex, pageSize, frozen)
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showLoading2) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<RecommendArticleEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The list and page index are reset only on a successful refresh, so
                            // rows survive a failed one.
                            if (isRefresh2) {
                                recommendArticles.clear();
                                pageIndex = 1;
                            }
                            BasePage<RecommendArticleEntity> page = baseJson.getData();
                            List<RecommendArticleEntity> list = page.getList();
                            recommendArticles.addAll(list);
                            adapter.notifyDataSetChanged();

                            // The empty state is decided from pageIndex before it is incremented.
                            // An empty first page or empty refresh shows it, while an empty later
                            // page hides it and keeps the earlier rows.
                            if (pageIndex == 1 && list.size() <= 0)
                                mRootView.showEmpty();
                            else
                                mRootView.hideEmpty();

                            // Trace with pageSize 10 and pageCount 3: page 1 returns 10 rows, 3 >
                            // 1, so pageIndex becomes 2 and setNoMore2(false). After page 3, 3 > 3
                            // is false, pageIndex stays 3 and setNoMore2(true). An empty list also
                            // sets no-more, even if pageCount is larger.
                            if (list.size() > 0 && page.getPageCount() > pageIndex) {
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else mRootView.setNoMore2(true);
                        } else {
                            // On failure, only a first non-refresh load shows the empty state. A
                            // failed refresh or later page leaves the list untouched.
                            if (pageIndex == 1 && !isRefresh2) mRootView.showEmpty();
                        }
                        // Outside both branches, so every response that reaches onNext ends with
                        // stopRefreshing, whether it succeeded or not.
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * Calls the model's fetchArticleState with the given id. Nothing is removed from the local
     * list here; the view receives only the success flag and the message through showResult.
     */
    public void removeArticle(int articleId) {
        mModel.fetchArticleState(articleId)
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@NonNull BaseJson baseJson) {
                        mRootView.showResult(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }
}
