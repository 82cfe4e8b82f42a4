/*
 * Presenter that sends a piece of text through ContentContract's model and reports the server's
 * answer to the view. submit is its only operation. It subscribes to the model's fetchContent
 * stream with a LoadingErrorSubscriber built from the stored application, error handler and view,
 * and onNext turns each reply into a showContentResult call. submit has to run before onDestroy,
 * because the subscriber is built from fields that onDestroy sets to null.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.composition2.ContentContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class MessagePresenter extends com.jess.arms.mvp.BasePresenter<ContentContract.ContentModel, ContentContract.ContentView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    @Inject
    public MessagePresenter(ContentContract.ContentModel model, ContentContract.ContentView view,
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

    /**
     * The stream is composed with RxLifecycleUtils.bindLifecycle(mRootView) and asks for no loading
     * indicator. The success flag and message go to the view on both success and failure.
     */
    public void submit(String content){
        // The content string goes to the model unchanged; this presenter does no checking of it.
        mModel.fetchContent(content)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        // The reply is read as a raw BaseJson, so any other emitted type throws
                        // ClassCastException here. Only isSuccess and getMsg are read. For
                        // example, a rejected submit whose message is "x" reaches the view as
                        // showContentResult(false, "x").
                        BaseJson json = (BaseJson) object;
                        mRootView.showContentResult(json.isSuccess(), json.getMsg());
                    }
                });
    }
}
