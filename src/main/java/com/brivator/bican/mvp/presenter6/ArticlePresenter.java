/*
 * Ties an EmptyWordContract model and view into a presenter that does nothing beyond holding its
 * injected collaborators until onDestroy releases them.
 */
package com.brivator.bican.mvp.presenter6;

import android.app.Application;

import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ArticlePresenter extends com.jess.arms.mvp.BasePresenter<EmptyWordContract.EmptyWordModel, EmptyWordContract.EmptyWordView> {

    private RxErrorHandler errorHandler;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private Application application;

    /**
     * ArticlePresenterFactory builds this presenter, passing the six arguments in this order.
     */
    @Inject
    public ArticlePresenter(EmptyWordContract.EmptyWordModel model, EmptyWordContract.EmptyWordView view,
                            RxErrorHandler errorHandler, Application application,
                            com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        // The model and view go to the base presenter, which makes them available to subclasses as
        // mModel and mRootView.
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Drops the held references after super.onDestroy(). The presenter keeps no other state to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

}
