/*
 * Presenter for a list of reviews filtered by a numeric type and loaded page by page through
 * ReviewSearchContract's searchReviews. setupAdapter creates the reviews list and a
 * ReviewingListAdapter over it, and must run before loadReviews, which appends each successful
 * page to that list. loadReviews sends the page number, page size and type as string parameters.
 * On a successful reply it updates the list, the empty view, the more-pages flag and the total row
 * count on the view.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.composition2.ReviewSearchContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.adapter.review.ReviewingListAdapter;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TypedReviewListPresenter extends com.jess.arms.mvp.BasePresenter<ReviewSearchContract.ReviewSearchModel, ReviewSearchContract.ReviewSearchView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    @Inject
    public TypedReviewListPresenter(ReviewSearchContract.ReviewSearchModel model, ReviewSearchContract.ReviewSearchView view,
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

    private ReviewingListAdapter typedAdapter;

    /**
     * The type given here only configures the adapter; loadReviews takes its own type for the
     * request.
     */
    public void setupAdapter(RecyclerView view, int type) {
        reviews = new ArrayList<>();
        typedAdapter = new ReviewingListAdapter(reviews, type);
        view.setAdapter(typedAdapter);
    }

    /**
     * pageIndex is the next page to request and starts at 1; pageRows is the fixed page size of
     * 10.
     */
    private int pageIndex = 1, pageRows = 10;
    private List<ReviewEntity> reviews;

    public void loadReviews(int type, boolean refresh, boolean isLoading) {
        // A refresh resets pageIndex to 1 before the request is built, so page 1 is requested even
        // if the reply later fails. Worked example: pageIndex 2 and type 3 produce pageStart "2",
        // pageRows "10", type "3".
        if(refresh) pageIndex = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageStart", "" + pageIndex);
        map.put("pageRows", "" + pageRows);
        map.put("type", "" + type);

        mModel.searchReviews(map)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, isLoading) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson<BasePage<ReviewEntity>> json = (BaseJson<BasePage<ReviewEntity>>) object;
                        if(json.isSuccess()) {
                            // Old rows are cleared only once a successful reply arrives, so a
                            // failed refresh leaves them in the list.
                            if(refresh) {//重搜，清空原来的历史数据
                                reviews.clear();
                            }
                            BasePage<ReviewEntity> page = json.getData();
                            List<ReviewEntity> temp = page.getList();
                            if(temp.size() <= 0) mRootView.showEmpty();
                            else mRootView.hideEmpty();

                            reviews.addAll(temp);
                            typedAdapter.notifyDataSetChanged();

                            // This check runs after the one above and decides the final empty
                            // state. An empty reply shows the empty view only on page 1; an empty
                            // page 2, for example, ends with hideEmpty.
                            if(pageIndex == 1 && temp.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }

                            // Worked example with getPageCount 4: a non-empty reply at pageIndex 3
                            // moves pageIndex to 4 and reports more pages. At pageIndex 4 the test
                            // 4 > 4 fails and setNoMore2(true) is sent.
                            if(temp.size() > 0 && page.getPageCount() > pageIndex) {//还有更多，继续累加页码
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }

                            mRootView.onSearchPage(json.getData().getRowsCount());
                        } else if(pageIndex == 1 && !refresh) {
                            mRootView.showEmpty();
                        }

                        mRootView.stopRefreshing();
                    }
                });
    }
}
