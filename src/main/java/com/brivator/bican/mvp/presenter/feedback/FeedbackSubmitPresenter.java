/*
 * Sends one feedback entry through the settings-save model and reports the outcome to the view.
 * submitFeedback builds a string map from its arguments. It then subscribes with a loading error
 * subscriber bound to the view's lifecycle and hands the success flag and server message to
 * onSettingSaved. The injected references live until onDestroy clears them.
 */
package com.brivator.bican.mvp.presenter.feedback;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class FeedbackSubmitPresenter extends com.jess.arms.mvp.BasePresenter<SettingSaveContract.SettingSaveModel, SettingSaveContract.SettingSaveView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public FeedbackSubmitPresenter(SettingSaveContract.SettingSaveModel model, SettingSaveContract.SettingSaveView rootView, RxErrorHandler errorHandler, Application application,
                                   com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter releases them on destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Every value is sent as a string. A null contact or content is stored as it is, since HashMap
     * accepts null values.
     */
    public void submitFeedback(String contact, String content, int type, int feedMemberId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("contact", contact);
        params.put("content", content);
        // For type 1 and feedMemberId 42 the map holds contact, content, type "1" and feedMemberId
        // "42". For type 2 it holds only the first three entries, and feedMemberId is ignored.
        params.put("type", type + "");
        // The referenced member is only sent for type 1
        if (type == 1) {
            params.put("feedMemberId", feedMemberId + "");
        }

        // Lifecycle binding here comes from RxUtils, and the loading flag passed to the subscriber
        // is always true.
        mModel.saveSettings(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        // Only the success flag and message reach the view; no response data is
                        // read.
                        FeedbackSubmitPresenter.this.mRootView.onSettingSaved(json.isSuccess(), json.getMsg());
                    }
                });
    }
}
