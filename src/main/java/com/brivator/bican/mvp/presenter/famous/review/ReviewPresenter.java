package com.brivator.bican.mvp.presenter.famous.review;

import android.app.Application;

import com.jess.arms.a.c.a_2;
import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.mvp.famous.basic.BasicContract.BasicContractModel;
import com.brivator.bican.mvp.famous.basic.BasicContract.BasicContractView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only the injected collaborators. It adds no requests of its own on top of the basic
 * contract.
 */
@a_2
public class ReviewPresenter extends b<BasicContractModel, BasicContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;

    @Inject
    public ReviewPresenter(BasicContractModel model, BasicContractView rootView,
                           RxErrorHandler handler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        super.a();
        // The superclass call runs first. Nulling the fields afterwards lets these objects be
        // collected even if this presenter instance is still referenced.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
