package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.freewrite.DraftTopicContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Defines only construction and teardown. The injected references are stored in the constructor
 * and cleared in a().
 */
@com.jess.arms.a.c.a_2
public class WritePresenter extends b<DraftTopicContract.Model, DraftTopicContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c httpHandler;
    private com.jess.arms.b.c appManager;

    @Inject
    public WritePresenter(DraftTopicContract.Model model, DraftTopicContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.a.c httpHandler
            , com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void a() {
        // The superclass teardown runs first, then the four references are dropped.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }


}
