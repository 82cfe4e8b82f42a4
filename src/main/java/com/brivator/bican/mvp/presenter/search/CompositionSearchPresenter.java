/*
 * Runs the composition search for one screen. A keyword arrives as a sticky event, the first page
 * is fetched and shown, and loadNextPage appends later pages for the same keyword. Both paths
 * share currentPage, keyword and the params map, so until a search event has arrived the keyword
 * is empty and currentPage is 1. After each successful response, currentPage moves past the page
 * just shown only when the server reports more pages, and the view is told whether more pages
 * remain. Every handled response ends by stopping the refresh indicator.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.search.FoundCompositionContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class CompositionSearchPresenter extends BasePresenter<FoundCompositionContract.FoundCompositionModel, FoundCompositionContract.FoundCompositionView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    /**
     * Rows per page, sent as pageRows on every request.
     */
    private int pageSize = 10;
    /**
     * Next page to request. Each new search resets it to 1, and it only advances after a
     * successful, non-empty response whose pageCount is above it.
     */
    private int currentPage = 1;
    private String keyword = "";
    /**
     * Request parameters, created on first use and then reused; each call rewrites all three keys
     * before fetching.
     */
    private HashMap<String, String> params;

    @Inject
    public CompositionSearchPresenter(FoundCompositionContract.FoundCompositionModel model,
                                      FoundCompositionContract.FoundCompositionView rootView,
                                      RxErrorHandler errorHandler,
                                      Application application,
                                      com.jess.arms.http.imageloader.ImageLoader imageLoader,
                                      com.jess.arms.integration.AppManager cache) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cache = cache;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration lets a keyword that was posted with postSticky before onStart still
        // reach showSearchCompositionResult.
        EventBus.getDefault().registerSticky(this);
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
     * Handles a new search: resets paging to page 1, remembers the keyword for loadNextPage and
     * replaces the shown list with the first page.
     */
    @Subscriber(tag = "sticky_do_search_composition")
    public void showSearchCompositionResult(String searchKeyword) {
        // The sticky event is removed first so the same keyword is not delivered again on a later
        // sticky registration.
        EventBus.getDefault().removeStickyEvent(String.class, "sticky_do_search_composition");
        if (null == params) {
            params = new HashMap<>();
        }
        currentPage = 1;
        keyword = searchKeyword;
        params.put("pageStart", "1");
        params.put("pageRows", "" + pageSize);
        params.put("keyWords", searchKeyword);
        mModel.fetchFoundCompositions(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    // onNext receives a raw BaseJson and the typed parameter is not checked at
                    // runtime, so the payload is only cast where getData() and getList() are used.
                    public void handleResult(@NonNull BaseJson<BasePage<FoundCompositonListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<FoundCompositonListEntity> basePage = baseJson.getData();
                            List<FoundCompositonListEntity> compositonListEntityList = basePage.getList();
                            mRootView.showSearchKeyword(searchKeyword);
                            // false replaces the current rows instead of appending, as a fresh
                            // search needs.
                            mRootView.showFoundCompositions(compositonListEntityList, false);
                            // The empty state appears only for an empty first page; currentPage is
                            // still 1 here because it is advanced only further down.
                            if (currentPage == 1 && compositonListEntityList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Example: pageCount 3 and 10 items on page 1 make currentPage 2 and
                            // keep loading enabled. On page 3 the test 3 > 3 fails, so no-more is
                            // set and currentPage stays 3.
                            if (compositonListEntityList.size() > 0 && basePage.getPageCount() > currentPage) {
                                ++currentPage;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed response shows the empty state whatever currentPage is.
                            mRootView.showEmpty();
                        }
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * Fetches the page that currentPage points to for the stored keyword and appends it. The
     * previous successful response already advanced currentPage, so nothing is incremented before
     * the request.
     */
    public void loadNextPage() {
        if (null == params) {
            params = new HashMap<>();
        }
        params.put("pageStart", "" + currentPage);
        params.put("pageRows", "" + pageSize);
        params.put("keyWords", keyword);
        mModel.fetchFoundCompositions(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(@NonNull BaseJson<BasePage<FoundCompositonListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<FoundCompositonListEntity> basePage = baseJson.getData();
                            List<FoundCompositonListEntity> compositonListEntityList = basePage.getList();
                            // true appends to the rows already shown.
                            mRootView.showFoundCompositions(compositonListEntityList, true);
                            if (compositonListEntityList.size() > 0 && basePage.getPageCount() > currentPage) {
                                ++currentPage;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed page shows the empty state only while paging has not moved
                            // past page 1.
                            if (currentPage == 1) {
                                mRootView.showEmpty();
                            }
                        }
                        mRootView.stopRefreshing();
                    }
                });
    }
}
