/*
 * Loads one topic's detail into the view, manages a single image adapter, and joins tag names
 * through the model. loadTopicDetail shows the data on success and hides the detail when a
 * successful response has no data. On failure it shows the server's message or, when that is
 * blank, one mapped from the status code. Each response arrives as Object and is cast to BaseJson
 * of TopicDetail, which is checked only against the raw BaseJson type.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.contract.freewrite.TopicDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;
import com.brivator.bican.mvp.ui.adapter.r.TopicDetailImgAdapter;

import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class TopicDetailPresenter extends BasePresenter<TopicDetailContract.Model, TopicDetailContract.View2> {
    /**
     * Created lazily by bindAdapter and, unlike the injected services, not cleared in onDestroy.
     */
    private TopicDetailImgAdapter adapter;
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public TopicDetailPresenter(TopicDetailContract.Model model, TopicDetailContract.View2 rootView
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

    public void loadTopicDetail(String topicId) {
        mModel.getTopicDetail(topicId).compose(RxUtils.bindLifecycle(mRootView)).
                subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson<TopicDetail> json = (BaseJson<TopicDetail>) object;
                        if (json.isSuccess()) {
                            // Success with null data is treated as nothing to display rather than
                            // as an error, so no message is shown.
                            if (json.getData() != null) {
                                mRootView.showTopicDetail(json.getData());
                            } else {
                                mRootView.hideDetail();
                            }
                        } else {
                            if (TextDateUtils.isBlank(json.getMsg())) {
                                // AppConstants.getErrorMessage supplies text from the status when
                                // the server sent a blank message; the response object is updated
                                // in place.
                                json.setMsg(AppConstants.getErrorMessage(json.getStatus()));
                            }
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Only the first imgPathList builds the adapter. Later calls ignore their argument but still
     * set the same adapter on mRootView.
     */
    public void bindAdapter(List<String> imgPathList) {
        if (adapter == null) {
            adapter = new TopicDetailImgAdapter(imgPathList);
        }
        mRootView.setTopicDetailAdapter(adapter);
    }

    public String getTopicTitle(List<String> tags) {
        // Pure delegation: no request is made and the view is not touched.
        return mModel.joinTopicNames(tags);
    }

}
