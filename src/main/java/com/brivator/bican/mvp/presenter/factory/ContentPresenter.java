package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.found.SecondaryContract.SecondaryContractModel;
import com.brivator.bican.mvp.found.SecondaryContract.SecondaryContractView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only holds its injected dependencies and makes no requests of its own.
 */
@a_2
public class ContentPresenter extends com.jess.arms.c.b<SecondaryContractModel, SecondaryContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c httpHandler;
    private com.jess.arms.b.c appManager;

    @Inject
    public ContentPresenter(SecondaryContractModel model, SecondaryContractView rootView
            , RxErrorHandler handler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHandler = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Clears the injected references after the superclass call has run.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }
}
