/*
 * Holds the CollectContract model and view plus four injected framework objects, and releases
 * those objects on destroy. It adds no requests or view logic of its own.
 */
package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.mine.collect.CollectContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ContentPresenter extends BasePresenter<CollectContract.CollectModel, CollectContract.CollectView> {
    /**
     * The four fields below are only assigned in the constructor and cleared in onDestroy; no
     * method here reads them.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private Application application;

    @Inject
    public ContentPresenter(CollectContract.CollectModel model, CollectContract.CollectView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        // BasePresenter keeps the model and view, which subclasses reach as mModel and mRootView.
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * calls super.onDestroy() first, then drops the injected references so the presenter no longer holds
     * the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
