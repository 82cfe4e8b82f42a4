/*
 * Runs a paged keyword search for essays and hands each page of results to the view. An event-bus
 * subscription with the tag shown below starts a new search at page 1 and stores the keyword.
 * loadMore() then reuses that keyword, the shared params map and pageIndex to fetch the next page.
 * Both requests go through the model and are bound to the view's lifecycle. On success each one
 * passes the page's list to the view, advances pageIndex while the server reports more pages, and
 * sets the no-more flag.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import framework.rx.LoadingErrorSubscriber;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class EssaySearchPresenter extends BasePresenter<BeautifulEssayFeedContract.BeautifulEssayFeedContractModel, BeautifulEssayFeedContract.BeautifulEssayFeedContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Rows asked for per request, sent as the pageRows parameter.
     */
    private int pageSize = 10;
    /**
     * 1-based page to request next; a new search resets it, and each page that has items and is
     * not the last increments it.
     */
    private int pageIndex = 1;
    /**
     * Request parameters shared by both search methods and created on first use; every call
     * overwrites all four keys before sending, so values from an earlier call never leak through.
     */
    private HashMap<String, String> params;
    /**
     * Keyword of the latest search, reused by loadMore(); it stays the empty string until a search
     * event arrives.
     */
    private String keyWords = "";

    @Inject
    public EssaySearchPresenter(BeautifulEssayFeedContract.BeautifulEssayFeedContractModel model, BeautifulEssayFeedContract.BeautifulEssayFeedContractView rootView,
                                RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * After super.onDestroy() has run, drops the held references so this presenter no longer keeps the
     * handler, application, loader or manager reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Runs when an event with this tag is posted to the subscriber registry, and starts a fresh
     * search, so paging state from an earlier keyword is discarded.
     */
    @Subscriber(tag = "sticky_do_search_composition")
    public void showSearchEssayResult(final String keyword) {
        if (params == null) {
            params = new HashMap<>();
        }
        // pageStart is sent as the literal 1 below, so pageIndex has to match it for the
        // empty-state and paging checks in the callback to be right.
        pageIndex = 1;
        keyWords = keyword;
        params.put("pageStart", "1");
        params.put("pageRows", "" + pageSize);
        params.put("keywords", keyword);
        params.put("sort", "0");

        mModel.requestEssayList(params).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        // onNext receives Object, so the result is cast to BaseJson before it is
                        // handled.
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson<BasePage<BeautifulEssayListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<BeautifulEssayListEntity> data = baseJson.getData();
                            List<BeautifulEssayListEntity> hotTopicListEntities = data.getList();
                            mRootView.showMessage(keyword);
                            // false is passed here, while loadMore() passes true for its pages.
                            mRootView.showEssayList(hotTopicListEntities, false);
                            // The empty state is shown only when the first page has no items;
                            // pageIndex is still 1 at this point because it is advanced only
                            // below.
                            if (pageIndex == 1 && hotTopicListEntities.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }

                            // Example: on page 1 with 10 items and a page count of 3, pageIndex
                            // moves to 2 and loading stays enabled; on page 3 the count is no
                            // longer larger, so no-more is set.
                            if (hotTopicListEntities.size() > 0 && data.getPageCount() > pageIndex) {
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            mRootView.showEmpty();
                        }
                        // The refresh indicator is stopped whether the response succeeded or not.
                        mRootView.stopRefreshing();
                    }
                });

    }

    /**
     * Requests the page at pageIndex for the keyword stored by the last search; if no search has
     * run yet, the keyword sent is the empty string.
     */
    public void loadMore() {

        if (params == null) {
            params = new HashMap<>();
        }
        params.put("pageStart", "" + pageIndex);
        params.put("pageRows", "" + pageSize);
        params.put("keywords", keyWords);
        params.put("sort", "0");

        mModel.requestEssayList(params).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson<BasePage<BeautifulEssayListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<BeautifulEssayListEntity> data = baseJson.getData();
                            List<BeautifulEssayListEntity> hotTopicListEntities = data.getList();
                            mRootView.showEssayList(hotTopicListEntities, true);

                            if (hotTopicListEntities.size() > 0 && data.getPageCount() > pageIndex) {
                                pageIndex++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }

                        } else if (pageIndex == 1) {
                            // On failure the empty state appears only while still on the first
                            // page.
                            mRootView.showEmpty();
                        }
                        mRootView.stopRefreshing();
                    }
                });


    }

    public String getKeyWords() {
        // Returns "" when the keyword is null or empty, so callers never get null.
        return TextUtils.isEmpty(keyWords) ? "" : keyWords;
    }

}
