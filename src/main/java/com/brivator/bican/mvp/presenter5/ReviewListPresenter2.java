/*
 * Presenter for a paged list of reviews shown in a RecyclerView. setupAdapter creates the shared
 * reviews list and an adapter over it, so it must run before loadReviews, whose reply handler
 * appends to that list and refreshes that adapter. loadReviews either reloads page 1 or fetches
 * the next page. On a successful reply it moves pageIndex forward and tells the view whether the
 * list is empty, whether more pages exist and how many rows there are in total.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.composition2.ReviewListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.adapter.review.ReviewMineListAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ReviewListPresenter2 extends com.jess.arms.mvp.BasePresenter<ReviewListContract.ReviewListModel, ReviewListContract.ReviewListView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    @Inject
    public ReviewListPresenter2(ReviewListContract.ReviewListModel model, ReviewListContract.ReviewListView view,
                                RxErrorHandler errorHandler, Application application,
                                com.jess.arms.http.imageloader.ImageLoader imagerLoader, com.jess.arms.integration.AppManager cache) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imagerLoader;
        this.cache = cache;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * pageRows is the page size sent with every request. pageIndex is the next page to fetch; it
     * starts at 1 and changes only inside a successful reply.
     */
    private int pageRows = 10;
    private int pageIndex = 1;
    private List<ReviewEntity> reviews;
    private ReviewMineListAdapter reviewAdapter;

    /**
     * Each call replaces both the list and the adapter, so rows loaded before the call do not
     * appear in the new adapter.
     */
    public void setupAdapter(RecyclerView view) {
        reviews = new ArrayList<>();
        reviewAdapter = new ReviewMineListAdapter(reviews);
        reviewAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item, int viewType) {
                ReviewEntity review = (ReviewEntity) item;

                // Opens the detail screen for the tapped review by its article id, passing the
                // fixed value 2 as the second argument.
                AppRouter.openCompositionDetail(review.getArticleId(), 2);
            }
        });
        view.setAdapter(reviewAdapter);
    }

    public void loadReviews(boolean refresh) {
        // The loading indicator is requested only for a first-page, non-refresh load. For example,
        // pageIndex 1 with refresh false gives true, while pageIndex 3 or any refresh gives false.
        boolean showLoading = !refresh && pageIndex == 1;
        // The cast requires the view to implement LifecycleProvider<FragmentEvent>; if it does
        // not, a ClassCastException is thrown here. Binding until DESTROY stops replies from
        // reaching the view after the fragment is destroyed.
        mModel.fetchReviewPage(refresh ? 1 : pageIndex, pageRows)
                .compose(((LifecycleProvider<FragmentEvent>) mRootView).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson<BasePage<ReviewEntity>> json = (BaseJson<BasePage<ReviewEntity>>) object;
                        if(json.isSuccess()) {
                            // Old rows and the page index are reset only once a successful reply
                            // has arrived, so a failed refresh keeps them on screen.
                            if(refresh) {//刷新
                                reviews.clear();
                                pageIndex = 1;
                            }
                            BasePage<ReviewEntity> page = json.getData();
                            List<ReviewEntity> temp = page.getList();
                            reviews.addAll(temp);
                            reviewAdapter.notifyDataSetChanged();

                            // Only an empty first page counts as an empty list. An empty reply on
                            // a later page keeps the rows already shown and hides the empty view.
                            if(pageIndex == 1 && temp.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }

                            // Worked example with getPageCount 3: a non-empty reply at pageIndex 1
                            // moves pageIndex to 2 and reports more pages. At pageIndex 3 the test
                            // 3 > 3 fails, so pageIndex stays 3 and setNoMore2(true) is sent.
                            if(temp.size() > 0 && page.getPageCount() > pageIndex) {//还有更多，继续累加页码
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }

                            mRootView.onPageChanged(page.getRowsCount());
                        } else if(pageIndex == 1 && !refresh) {
                            mRootView.showEmpty();
                        }

                        // Runs for both successful and unsuccessful replies, but only from onNext.
                        mRootView.stopRefreshing();//通知视图关闭刷新效果
                    }
                });
    }
}
