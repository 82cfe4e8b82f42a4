/*
 * Loads a paged article list through fetchSubList and lets the view change an article's status.
 * loadList keeps a 1-based pageNum: a refresh resets it and a non-empty page with more pages left
 * advances it. The view receives the rows, the empty state, the no-more flag and a stop-refreshing
 * call. Both requests are composed with RxLifecycleUtils.bindLifecycle on the view before
 * subscribing. Each hands its raw BaseJson response to a small handler method inside its
 * LoadingErrorSubscriber.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.famous.article.ArticleCommentContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class FamousArticleSubListPresenter extends com.jess.arms.mvp.BasePresenter<ArticleCommentContract.Model, ArticleCommentContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    /**
     * Ten rows per page. getPageSize() returns this same value, so changing it changes both the request size
     * and what getPageSize() reports.
     */
    private int pageSize = 10;
    /**
     * 1-based page requested next. loadList calls and their callbacks share it.
     */
    private int pageNum = 1;

    @Inject
    public FamousArticleSubListPresenter(ArticleCommentContract.Model model, ArticleCommentContract.View2 rootView, RxErrorHandler handler, Application application,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // 销毁时释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void loadList(final boolean isRefresh, final boolean showProgress) {
        // The reset happens before the params are built, so a refresh always sends pageStart 1.
        if (isRefresh) pageNum = 1;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageStart", "" + pageNum);
        params.put("pageRows", "" + pageSize);
        mModel.fetchSubList(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        handleList(json);
                    }

                    // onNext passes a raw BaseJson into this parameterized method, so the row type
                    // is not checked at this point.
                    public void handleList(@NonNull BaseJson<BasePage<FamousArticleListEntity>> json) {
                        if(json.isSuccess()) {
                            BasePage<FamousArticleListEntity> basePage = json.getData();
                            List<FamousArticleListEntity> dataList = basePage.getList();
                            mRootView.showList(dataList, isRefresh);
                            // pageNum is still the page just requested, so only an empty first
                            // page shows the empty state.
                            if (pageNum == 1 && dataList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // For example, with pageCount 4 and pageNum 2 plus some rows, pageNum
                            // becomes 3 and more is allowed. An empty page never advances pageNum.
                            if (dataList.size() > 0 && basePage.getPageCount() > pageNum) {
                                ++pageNum;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failure shows the empty state only on the first non-refresh load.
                            // Refreshes and later pages keep what is displayed.
                            if(pageNum == 1 && !isRefresh) {
                                mRootView.showEmpty();
                            }
                        }
                        // Reached for both success and failure of a delivered response.
                        mRootView.stopRefreshing();
                    }
                });
    }

    // 每页条数

    public int getPageSize() {
        return pageSize;
    }

    /**
     * @Description 改变文章状态
     * @param articleId 文章id
     * @param status  文章状态，
     *
     */
    public void updateStatus(String articleId, final int status) {
        mModel.updateArticleStatus(articleId, "0").compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        handleStatus(json);
                    }

                    public void handleStatus(@NonNull BaseJson json) {
                        // The caller's status is handed back to the view unchanged, along with the
                        // success flag and server message.
                        mRootView.updateStatusResult(status, json.isSuccess(), json.getMsg());
                    }
                });
    }
}
