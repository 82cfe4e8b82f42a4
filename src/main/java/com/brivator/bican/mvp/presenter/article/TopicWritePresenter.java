package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.freewrite.TopicListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;

/**
 * Pages through topics using pageStart and pageRows. Page state lives between calls, so refresh is the only
 * way back to page 1.
 */
@com.jess.arms.di.scope.ActivityScope
public class TopicWritePresenter extends BasePresenter<TopicListContract.Model, TopicListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public TopicWritePresenter(TopicListContract.Model model, TopicListContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.imageloader.ImageLoader httpHandler
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    // pageStart holds the current page, pageRows the page size
    public void loadTopicList(final boolean refresh, boolean showProgress) {
        // Without refresh, pageStart keeps the next page number left by the last successful load.
        if (refresh) {
            pageStart = 1;
        }
        // A new map per call, so no parameter carries over from an earlier request.
        HashMap<String, String> params = new HashMap<>();
        // pageStart is a page number. With pageStart at 2 and pageRows at 10 it sends "2" and "10".
        params.put("pageStart", pageStart + "");
        params.put("pageRows", pageRows + "");
        mModel.getTopicPage(params).compose(RxUtils.bindLifecycle(mRootView)).
                subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson<BasePage<TopicWrite>> json = (BaseJson<BasePage<TopicWrite>>) object;
                        if (json.isSuccess()) {
                            BasePage<TopicWrite> page = json.getData();
                            List<TopicWrite> topicList = page.getList();
                            mRootView.showTopicList(topicList, refresh);
                            // The empty state appears only for an empty first page. Later empty
                            // pages just end paging.
                            if (pageStart == 1 && topicList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // pageStart moves on only while pageCount exceeds it. With pageCount 4 and
                            // pageStart at 4 no further page is requested.
                            if (topicList.size() > 0 && page.getPageCount() > pageStart) {
                                pageStart++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed refresh keeps the topics already shown.
                            if (pageStart == 1 && !refresh) {
                                mRootView.showEmpty();
                            }
                        }
                        // Refresh stops for both status outcomes, but only when onNext runs.
                        mRootView.stopRefreshing();
                    }
                });
    }
}
