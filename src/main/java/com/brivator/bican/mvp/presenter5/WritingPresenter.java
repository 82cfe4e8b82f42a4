/*
 * Presenter bound to EmptyContract's model and view that makes no requests of its own. It only
 * stores the injected error handler, application, image loader and app manager, which onDestroy
 * clears after the base-class teardown.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.EmptyContract;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class WritingPresenter extends com.jess.arms.mvp.BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView> {
    private HashMap<String, String> params;
    /**
     * Set once in the constructor and nulled in onDestroy, so reads after destruction see null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader cache;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public WritingPresenter(EmptyContract.EmptyModel model,
                            EmptyContract.EmptyView view,
                            RxErrorHandler errorHandler,
                            Application application,
                            com.jess.arms.http.imageloader.ImageLoader cache,
                            com.jess.arms.integration.AppManager appManager) {
        // The base class receives the model and view; the remaining four arguments are kept in
        // this class.
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.cache = cache;
        this.appManager = appManager;
    }

    /**
     * Calls super.onDestroy() first, then clears the held references, so later reads see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.cache = null;
        this.application = null;
    }
}
