/*
 * Fetches composition pages and topic detail from the model and routes each reply to the view.
 * Both requests are bound to the view through RxLifecycleUtils and end in a LoadingErrorSubscriber
 * built from the stored application and errorHandler. A successful composition reply updates the
 * list, the row count, the empty view and the no-more flag in that order, and may then advance the
 * page.
 */
package com.brivator.bican.mvp.presenter.post;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.topic.TopicDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads one page of compositions for a type, and the topic detail, through mModel, and passes the
 * results to mRootView. pageNumber is the only paging state and it carries over between calls.
 */
@com.jess.arms.di.scope.ActivityScope
public class FoundCompositionPresenter extends com.jess.arms.mvp.BasePresenter<TopicDetailContract.TopicDetailModel, TopicDetailContract.TopicDetailView> {

    /**
     * errorHandler and application are handed to every LoadingErrorSubscriber these loads create.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    private int pageSize = 10;
    /**
     * Sent as pageStart; a head load sets it back to 1, and it rises by one only after a non-empty
     * page that is not the last.
     */
    private int pageNumber = 1;

    @Inject
    public FoundCompositionPresenter(TopicDetailContract.TopicDetailModel model, TopicDetailContract.TopicDetailView rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader,
            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Drops the references taken in the constructor, after super.onDestroy() has run. A load started after
     * this hands null to LoadingErrorSubscriber.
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
     * filterEntity must not be null, since its packageRequestParams is called without a check. A
     * head load restarts at page 1.
     */
    public void loadCompositions(String typeId, UserFilterEntity filterEntity, final boolean isHead, boolean canShowLoadingGif) {
        HashMap<String, String> params = new HashMap<>();
        if (isHead) pageNumber = 1;
        params.put("pageStart", pageNumber + "");
        params.put("pageRows", pageSize + "");
        // Concatenating with an empty string turns a null typeId into the text "null" instead of
        // failing.
        params.put("typeId", typeId + "");
        filterEntity.packageRequestParams(params);

        mModel.getTopicComments(params).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, canShowLoadingGif) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The subscriber receives a plain Object, so it is cast here; a reply that
                        // is not a BaseJson throws ClassCastException.
                        handleResponse((BaseJson<BasePage<FoundCompositonListEntity>>) o);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<FoundCompositonListEntity>> response) {
                        if (response.isSuccess()) {
                            BasePage<FoundCompositonListEntity> basePage = response.getData();
                            List<FoundCompositonListEntity> topicWriteList = basePage.getList();

                            mRootView.showTopicComments(topicWriteList, isHead);
                            mRootView.showTopicDetailError(basePage.getRowsCount());
                            // pageNumber is checked before it is advanced below, so only an empty
                            // first page shows the empty view; an empty later page hides it.
                            if (pageNumber == 1 && topicWriteList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Example: with pageCount 3, page 1 with 10 items moves pageNumber to
                            // 2 and reports more to load; on page 3, 3 > 3 is false, so no-more is
                            // set and pageNumber stays 3.
                            if (topicWriteList.size() > 0 && basePage.getPageCount() > pageNumber) {
                                pageNumber++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if (pageNumber == 1 && !isHead) {
                            //Invalidate data .
                            mRootView.showEmpty();
                        }
                        // Runs whether or not the reply is a success, but only once onNext is
                        // reached.
                        mRootView.stopRefreshing();
                    }
                });
    }


    /**
     * Leaves pageNumber alone and passes false for canShowLoadingGif; a reply that is not a
     * success makes no view call, not even stopRefreshing.
     */
    public void loadTopicDetail(String topicId) {
        mModel.getTopicDetail(topicId).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson<TopicDetail>) o);
                    }

                    public void handleResponse(@NonNull BaseJson<TopicDetail> response) {
                        if (response.isSuccess()) {
                            TopicDetail topicDetail = response.getData();

                            mRootView.showTopicDetail(topicDetail);
                        }
                    }
                });
    }

}
