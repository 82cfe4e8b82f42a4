/*
 * Runs the user search. A sticky keyword event starts a fresh first-page request, and loadNextPage
 * appends further pages for the same keyword. currentPage, keyword, searchGeneration and the
 * params map are shared by both paths. searchGeneration is bumped on each new search, so a
 * next-page response requested before that search is dropped instead of being appended to the new
 * results. Every request also sends the same fixed roleType and indexQuery values alongside the
 * paging and keyword keys.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.search.UserSearchContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.search.UserInfoListEntity;
import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class UserSearchPresenter extends BasePresenter<UserSearchContract.UserSearchModel, UserSearchContract.UserSearchView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Counts searches started; loadNextPage compares its captured copy with this value to detect a
     * newer search.
     */
    private int searchGeneration = 0;
    private String keyword = "";
    /**
     * Reused for every request; all five keys are rewritten before each fetch.
     */
    private HashMap<String, String> params;

    @Inject
    public UserSearchPresenter(UserSearchContract.UserSearchModel model,
                               UserSearchContract.UserSearchView rootView,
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
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().registerSticky(this);
    }

    @Subscriber(tag = "sticky_do_search_user")
    public void showSearcherUserResult(String searchKeyword) {
        // Removed first so this keyword is not delivered again on a later sticky registration.
        EventBus.getDefault().removeStickyEvent(String.class, "sticky_do_search_user");
        timber.log.Timber.d("showSearcherUserResult");
        if (null == params) {
            params = new HashMap<>();
        }
        currentPage = 1;
        // Invalidates any loadNextPage still in flight, because its captured generation will no
        // longer match.
        ++searchGeneration;
        keyword = searchKeyword;
        params.put("pageStart", "1");
        params.put("pageRows", "" + pageSize);
        params.put("keyWords", searchKeyword);
        params.put("roleType", "0");
        params.put("indexQuery", "1");
        mModel.searchUsers(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(@NonNull BaseJson<BasePage<UserInfoListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<UserInfoListEntity> basePage = baseJson.getData();
                            List<UserInfoListEntity> userInfoList = basePage.getList();
                            mRootView.showSearchKeyword(searchKeyword);
                            // currentPage was reset to 1 above and is only advanced below, so an
                            // empty first page shows the empty state.
                            if (currentPage == 1 && userInfoList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Example: pageCount 4 with 10 users on page 1 sets currentPage to 2
                            // and keeps loading enabled; an empty list, or pageCount not above
                            // currentPage, marks no more pages.
                            if (userInfoList.size() > 0 && basePage.getPageCount() > currentPage) {
                                ++currentPage;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                            // The list is replaced with false only after the paging flags are set.
                            mRootView.showUsers(userInfoList, false);
                        }
                        // A failed first page leaves the view's list and empty state as they were;
                        // only the refresh indicator is stopped.
                        mRootView.stopRefreshing();
                    }
                });
    }

    public void loadNextPage() {
        if (null == params) {
            params = new HashMap<>();
        }
        // Captured before the request so the handler can tell whether a new search started while
        // this page was loading.
        final int requestGeneration = searchGeneration;
        // currentPage already points at the next unseen page, because the previous successful
        // response advanced it.
        params.put("pageStart", "" + currentPage);
        params.put("pageRows", "" + pageSize);
        params.put("keyWords", keyword);
        params.put("roleType", "0");
        params.put("indexQuery", "1");
        mModel.searchUsers(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(@NonNull BaseJson<BasePage<UserInfoListEntity>> baseJson) {
                        // Example: a page request is made at generation 1 and a new search raises
                        // it to 2. The old response is then ignored, so neither currentPage nor
                        // the list changes, and stopRefreshing is not called from here.
                        if (requestGeneration != searchGeneration) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            BasePage<UserInfoListEntity> basePage = baseJson.getData();
                            List<UserInfoListEntity> userInfoList = basePage.getList();
                            if (userInfoList.size() > 0 && basePage.getPageCount() > currentPage) {
                                ++currentPage;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                            mRootView.showUsers(userInfoList, true);
                        } else {
                            // A failed page shows the empty state only while paging is still at
                            // page 1.
                            if (currentPage == 1) {
                                mRootView.showEmpty();
                            }
                        }
                        mRootView.stopRefreshing();
                    }
                });
    }
}
