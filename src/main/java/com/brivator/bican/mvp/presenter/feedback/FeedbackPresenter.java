/*
 * Presenter bound to the settings model and view contracts. It keeps the error handler,
 * application, image loader and app manager it is given at construction.
 */
package com.brivator.bican.mvp.presenter.feedback;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.setting.SettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes no requests of its own. It only holds the injected dependencies until onDestroy() releases them.
 */
@com.jess.arms.di.scope.ActivityScope
public class FeedbackPresenter extends com.jess.arms.mvp.BasePresenter<SettingContract.SettingModel, SettingContract.SettingView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    /**
     * Dagger supplies all six arguments; the model and view go to BasePresenter, and the rest are
     * kept in fields.
     */
    @Inject
    public FeedbackPresenter(SettingContract.SettingModel model, SettingContract.SettingView rootView, RxErrorHandler errorHandler, Application application,
                             com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four held references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
