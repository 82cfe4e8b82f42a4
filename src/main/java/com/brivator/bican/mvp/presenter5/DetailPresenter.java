package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.StubContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class DetailPresenter extends com.jess.arms.c.b<StubContract.StubModel, StubContract.StubView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c cache;

    @Inject
    public DetailPresenter(StubContract.StubModel model, StubContract.StubView view,
                           RxErrorHandler errorHandler, Application application,
                           com.jess.arms.http.a.c imagerLoader, com.jess.arms.b.c cache) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imagerLoader;
        this.cache = cache;
    }

    /**
     * Runs the parent step first, then drops the four injected references.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
