/*
 * Runs a paged list of recommended article entities, along with a separate request for a recommend
 * count. setupRecyclerView builds the list and adapter that the page callback later fills.
 * loadArticles advances pageIndex across calls, and it also passes the page's rows count to the
 * view's onArticleClicked. loadRecommendCount is independent of the list and sends its result
 * straight to the view. Tapping a row opens composition detail for the entity's article id with
 * the value 2. The list setup must come before any page load.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract3.RecommendContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.recommend.RecommandCountEntity;
import com.brivator.bican.mvp.model.entity.recommend.RecommendedArticleEntity;
import com.brivator.bican.mvp.ui.adapter2.RecommendedArticleAdapter;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class RecommendedArticlePresenter extends com.jess.arms.mvp.BasePresenter<RecommendContract.RecommendModel, RecommendContract.RecommendView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpCache;
    private com.jess.arms.integration.AppManager cacheStore;
    private List<RecommendedArticleEntity> recommendedArticles;
    private RecommendedArticleAdapter adapter;
    /**
     * pageIndex is the next page that a non-refresh load requests, starting at 1. pageSize stays
     * 10.
     */
    private int pageSize = 10, pageIndex = 1;

    @Inject
    public RecommendedArticlePresenter(RecommendContract.RecommendModel model, RecommendContract.RecommendView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader httpCache, com.jess.arms.integration.AppManager cacheStore) {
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
        recommendedArticles = new ArrayList<>();
        adapter = new RecommendedArticleAdapter(recommendedArticles);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                RecommendedArticleEntity entity = (RecommendedArticleEntity) data;
                AppRouter.openCompositionDetail(entity.getArticleId(), 2);
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * A refresh always asks for page 1 and resets the list only once that request succeeds.
     */
    public void loadArticles(final boolean isRefresh2) {
        // Captured before the request is sent, so it is true only while no page has advanced
        // pageIndex and this is not a refresh.
        final boolean showLoading2 = !isRefresh2 && pageIndex == 1;
        mModel.fetchRecommendPage(isRefresh2 ? 1 : pageIndex, pageSize)
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showLoading2) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<RecommendedArticleEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (isRefresh2) {
                                recommendedArticles.clear();
                                pageIndex = 1;
                            }
                            BasePage<RecommendedArticleEntity> page = baseJson.getData();
                            List<RecommendedArticleEntity> list = page.getList();
                            recommendedArticles.addAll(list);
                            adapter.notifyDataSetChanged();

                            // Uses pageIndex as it was before this page: no rows on page 1 shows
                            // the empty view, and any other result hides it.
                            if (pageIndex == 1 && list.size() <= 0)
                                mRootView.showEmpty();
                            else
                                mRootView.hideEmpty();

                            // Trace with pageCount 2: the load of page 1 succeeds with rows, 2 >
                            // 1, so pageIndex becomes 2 and more is allowed. The load of page 2
                            // sees 2 > 2 false and sets no-more without incrementing. A page with
                            // no rows also sets no-more.
                            if (list.size() > 0 && page.getPageCount() > pageIndex) {
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else mRootView.setNoMore2(true);

                            // Called on every successful page, refreshes included, with the total
                            // reported by the page rather than the number of rows held locally.
                            mRootView.onArticleClicked(page.getRowsCount());
                        } else {
                            // A failure shows the empty view only on a first non-refresh load.
                            // Otherwise the rows already held stay on screen.
                            if (pageIndex == 1 && !isRefresh2) mRootView.showEmpty();
                        }
                        // Reached for success and failure alike, so stopRefreshing runs for every
                        // response that onNext handles.
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * This subscriber is made with only the application and the error handler, without the view or
     * a loading flag.
     */
    public void loadRecommendCount() {
        mModel.fetchRecommendCount()
                .subscribe(new LoadingErrorSubscriber(application, errorHandler) {
                               @Override
                               public void onNext(@NonNull Object o) {
                                   handleResponse((BaseJson) o);
                               }

                               public void handleResponse(@NonNull BaseJson<RecommandCountEntity> json) {
                                   // The data and message are passed even when isSuccess() is
                                   // false, so the view's showRecommendCount must handle failure
                                   // data itself.
                                   mRootView.showRecommendCount(json.isSuccess(), json.getData(), json.getMsg());
                               }
                           }
                );
    }
}
