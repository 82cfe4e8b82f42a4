/*
 * Holds the model and view of an empty contract plus four injected helpers. It does no work of its
 * own beyond releasing those helpers when destroyed.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.EmptyContractW;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingsPresenter2 extends BasePresenter<EmptyContractW.Model, EmptyContractW.View2> {

    /**
     * None of the methods here read these fields; they are only set in the constructor and cleared
     * in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, and the other four arguments are stored in the fields
     * above.
     */
    @Inject
    public SettingsPresenter2(EmptyContractW.Model model, EmptyContractW.View2 view,
                             RxErrorHandler errorHandler, Application application,
                             ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);

        mErrorHandler = errorHandler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * The parent's onDestroy() runs first, then the four references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
