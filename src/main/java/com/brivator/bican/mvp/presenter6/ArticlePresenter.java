package com.brivator.bican.mvp.presenter6;

import android.app.Application;

import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the EmptyWord contract. It holds its dependencies but makes no requests of its
 * own.
 */
@com.jess.arms.a.c.a_2
public class ArticlePresenter extends com.jess.arms.c.b<EmptyWordContract.EmptyWordModel, EmptyWordContract.EmptyWordView> {

    private RxErrorHandler errorHandler;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;
    private Application application;

    @Inject
    public ArticlePresenter(EmptyWordContract.EmptyWordModel model, EmptyWordContract.EmptyWordView view,
                            RxErrorHandler errorHandler, Application application,
                            com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Drops the held references after super.a(). The presenter keeps no other state to release.
     */
    @Override
    public void a() {
        super.a();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

}
