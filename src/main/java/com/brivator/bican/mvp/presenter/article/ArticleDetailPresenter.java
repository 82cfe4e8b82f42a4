/*
 * Presenter bound to the BlankTopicContract Model and View2. The base class receives the model and
 * view, while this class keeps four more injected helpers for its lifetime and drops them when it
 * is destroyed.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The scope annotation makes the component that holds this binding reuse one instance.
 */
@com.jess.arms.di.scope.ActivityScope
public class ArticleDetailPresenter extends com.jess.arms.mvp.BasePresenter<BlankTopicContract.Model, BlankTopicContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ArticleDetailPresenter(BlankTopicContract.Model model, BlankTopicContract.View2 rootView,
                                  RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        // The model and view go to the base class, which exposes them to subclasses; only the
        // other four arguments are stored here.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Calls super.onDestroy() first, then clears the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
