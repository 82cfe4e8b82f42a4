package com.brivator.bican.mvp.presenter.post;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.topic.TopicListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through the topic list with the same rules as FoundCompositionPresenter. The page state is
 * kept in pageStart and pageRows, which are not declared in this class.
 */
@com.jess.arms.di.scope.ActivityScope
public class TopicWriteListPresenter extends com.jess.arms.mvp.BasePresenter<TopicListContract.TopicListModel, TopicListContract.TopicListView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public TopicWriteListPresenter(TopicListContract.TopicListModel model, TopicListContract.TopicListView rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader,
            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * pageStart is sent as pageStart and pageRows as pageRows. Only isHead resets pageStart to 1; any other call
     * asks for the page already in pageStart.
     */
    public void loadTopicWrites(final boolean isHead, boolean canShowLoadingGif) {
        if (isHead) pageStart = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", pageStart + "");
        params.put("pageRows", pageRows + "");
        mModel.getTopicList(params).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, canShowLoadingGif) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson<BasePage<TopicWrite>>) o);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<TopicWrite>> response) {
                        if (response.isSuccess()) {
                            BasePage<TopicWrite> basePage = response.getData();
                            List<TopicWrite> topicWriteList = basePage.getList();

                            mRootView.showTopicList(topicWriteList, isHead);
                            mRootView.showTopicListError(topicWriteList.size());
                            // Empty is shown only for a first page with no items.
                            if (pageStart == 1 && topicWriteList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // pageStart advances only on a non-empty page while pageCount is larger. For
                            // example, with pageCount 2, pageStart goes from 1 to 2, and the next load
                            // fetches page 2 and then reports no more.
                            if (topicWriteList.size() > 0 && basePage.getPageCount() > pageStart) {
                                pageStart++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if (pageStart == 1 && !isHead) {
                            //Invalidate data .
                            mRootView.showEmpty();
                        }
                        // Runs after every response, whether it succeeded or not.
                        mRootView.stopRefreshing();
                    }
                });
    }
}
