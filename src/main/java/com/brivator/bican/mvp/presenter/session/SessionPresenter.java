/*
 * Holds a draft model and view for an activity-scoped screen together with the injected error
 * handler, application, image loader and app manager, and defines no request logic of its own.
 */
package com.brivator.bican.mvp.presenter.session;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.draft.DraftContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the constructor and onDestroy() are defined here. onDestroy() runs super.onDestroy() first and then clears the four
 * stored references.
 */
@com.jess.arms.di.scope.ActivityScope
public class SessionPresenter extends BasePresenter<DraftContract.DraftModel, DraftContract.DraftView> {
    /**
     * These four private fields are written only by the constructor and by onDestroy, so after
     * onDestroy each one reads null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;
    @Inject
    public SessionPresenter(DraftContract.DraftModel model, DraftContract.DraftView draftView, RxErrorHandler errorHandler, Application application,
                            com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, draftView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
