/*
 * Presenter for a topic screen built on the CommonContract model and view. It only stores its
 * injected collaborators; onDestroy runs the base cleanup and then drops its references to them.
 */
package com.brivator.bican.mvp.presenter.category;

import android.app.Application;

import com.brivator.bican.mvp.common.CommonContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TopicPresenter extends com.jess.arms.mvp.BasePresenter<CommonContract.Model, CommonContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpConfig;
    private com.jess.arms.integration.AppManager cacheConfig;

    @Inject
    public TopicPresenter(CommonContract.Model model, CommonContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader httpConfig, com.jess.arms.integration.AppManager cacheConfig) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpConfig = httpConfig;
        this.cacheConfig = cacheConfig;
    }

    /**
     * super.onDestroy runs first. After it, all four fields are null, so any code that uses them
     * after destruction must check for null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheConfig = null;
        this.httpConfig = null;
        this.application = null;
    }


}
