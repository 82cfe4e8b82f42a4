/*
 * Draft-topic presenter that receives its model, view and four framework services by injection and
 * defines no request methods of its own. Its only behavior is releasing those services in
 * onDestroy after BasePresenter's own teardown.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.freewrite.DraftTopicContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class WritePresenter extends BasePresenter<DraftTopicContract.Model, DraftTopicContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public WritePresenter(DraftTopicContract.Model model, DraftTopicContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.imageloader.ImageLoader httpHandler
            , com.jess.arms.integration.AppManager appManager) {
        // BasePresenter keeps the model and view; the presenters in this package reach them as
        // mModel and mRootView.
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void onDestroy() {
        // The base teardown runs first, before these references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }


}
