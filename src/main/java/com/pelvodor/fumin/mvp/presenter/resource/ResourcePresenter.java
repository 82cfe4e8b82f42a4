/*
 * Holds a CommonBaseContract model and view together with the usual injected dependencies, and
 * defines no requests. Its only work beyond construction is releasing those references in
 * onDestroy after the base cleanup.
 */
package com.pelvodor.fumin.mvp.presenter.resource;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.common.CommonBaseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ResourcePresenter extends com.jess.arms.mvp.BasePresenter<CommonBaseContract.Model, CommonBaseContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mRepositoryManager;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public ResourcePresenter(CommonBaseContract.Model model, CommonBaseContract.View2 rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager,
            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup happens first; after it, the application, error handler and both managers
        // are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }
}
