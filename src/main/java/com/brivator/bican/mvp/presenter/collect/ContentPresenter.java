package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.mine.collect.CollectContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * holds only its injected helpers and sends no requests of its own.
 */
@com.jess.arms.a.c.a_2
public class ContentPresenter extends b<CollectContract.CollectModel, CollectContract.CollectView> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c imageLoader;
    private com.jess.arms.http.a.c repositoryManager;
    private Application application;

    @Inject
    public ContentPresenter(CollectContract.CollectModel model, CollectContract.CollectView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * calls super.a() first, then drops the injected references so the presenter no longer holds
     * the Application.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
