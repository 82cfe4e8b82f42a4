package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderEmptyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class OrderDetailPresenter2 extends com.jess.arms.c.b<OrderEmptyContract.Model, OrderEmptyContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    @Inject
    public OrderDetailPresenter2(OrderEmptyContract.Model model, OrderEmptyContract.View2 view, RxErrorHandler rxErrorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // The superclass a() runs first, and the four held references are cleared afterwards so
        // this presenter stops keeping them.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
