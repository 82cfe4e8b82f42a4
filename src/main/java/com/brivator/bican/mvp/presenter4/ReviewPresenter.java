/*
 * Presents a paged list of review entities and handles a status request for a single review.
 * setupRecyclerView creates the list and adapter that loadReviews later fills, so it must be
 * called first. loadReviews keeps pageIndex and pageSize across calls and advances pageIndex only
 * when a successful page reports that more pages exist. deleteReview sends one request and reports
 * its result to the view. Unlike the other presenters in this package, both requests go through
 * RxUtils.applySchedulers with the view before they are subscribed.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract3.ReviewContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.adapter2.MineReviewArticleAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ReviewPresenter extends com.jess.arms.mvp.BasePresenter<ReviewContract.ReviewModel, ReviewContract.ReviewView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpCache;
    private com.jess.arms.integration.AppManager cacheStore;
    private List<ReviewEntity> reviews;
    private MineReviewArticleAdapter adapter;
    /**
     * pageIndex holds the next page to fetch and starts at 1. pageSize is 10 for every request.
     */
    private int pageSize = 10, pageIndex = 1;

    @Inject
    public ReviewPresenter(ReviewContract.ReviewModel model, ReviewContract.ReviewView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader httpCache, com.jess.arms.integration.AppManager cacheStore) {
        // BasePresenter keeps the model and view, and this class reaches them as mModel and
        // mRootView.
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.cacheStore = cacheStore;
    }

    /**
     * Drops the injected references after super.onDestroy() runs. Any load started later passes them to
     * its subscriber as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheStore = null;
        this.httpCache = null;
        this.application = null;
    }

    public void setupRecyclerView(RecyclerView rv) {
        reviews = new ArrayList<>();
        // The adapter wraps this list object directly, which is why the load callback changes it
        // in place and then notifies.
        adapter = new MineReviewArticleAdapter(reviews);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                ReviewEntity entity = (ReviewEntity) data;
                // Uses the review's article id, not a review id, to open composition detail, with
                // the value 2.
                AppRouter.openCompositionDetail(entity.getArticleId(), 2);
            }
        });
        rv.setAdapter(adapter);
    }

    public void loadReviews(final boolean isRefresh2) {
        // This is read before a refresh resets pageIndex, so only a first load that is not a
        // refresh shows loading.
        final boolean showLoading2 = !isRefresh2 && pageIndex == 1;
        // A refresh requests page 1, and any other load requests the current pageIndex.
        mModel.fetchReviewPage(isRefresh2 ? 1 : pageIndex, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showLoading2) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<ReviewEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The list and page index are reset only after a refresh succeeds, so
                            // a failed refresh keeps the rows already shown.
                            if (isRefresh2) {
                                reviews.clear();
                                pageIndex = 1;
                            }
                            BasePage<ReviewEntity> page = baseJson.getData();
                            List<ReviewEntity> list = page.getList();
                            reviews.addAll(list);
                            adapter.notifyDataSetChanged();

                            // Checked before pageIndex is incremented: an empty first page or
                            // empty refresh shows the empty view, and anything else hides it.
                            if (pageIndex == 1 && list.size() <= 0)
                                mRootView.showEmpty();
                            else
                                mRootView.hideEmpty();

                            // Trace with pageCount 4: each successful non-empty load of pages 1 to
                            // 3 increments pageIndex. After page 4, 4 > 4 is false, so pageIndex
                            // stays 4 and setNoMore2(true). A later refresh resets it to 1 and
                            // then moves it to 2.
                            if (list.size() > 0 && page.getPageCount() > pageIndex) {
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else mRootView.setNoMore2(true);
                        } else {
                            // Failure shows the empty view only for a first non-refresh load.
                            // Otherwise the current list stays on screen.
                            if (pageIndex == 1 && !isRefresh2) mRootView.showEmpty();
                        }
                        // Runs after either branch, so each response that reaches onNext ends the
                        // refreshing state.
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * Calls the model's fetchReviewStatus with the id and does not touch the local list. The view
     * receives the success flag and message through showResult.
     */
    public void deleteReview(int reviewId) {
        mModel.fetchReviewStatus(reviewId)
                .compose(RxUtils.applySchedulers(mRootView))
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
