/*
 * Presenter for an order detail screen, typed on OrderEmptyContract's Model and View2. It only
 * holds four injected helpers and releases them in onDestroy; it has no request methods of its
 * own.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderEmptyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class OrderDetailPresenter2 extends com.jess.arms.mvp.BasePresenter<OrderEmptyContract.Model, OrderEmptyContract.View2> {
    /**
     * These four references are set once by the injected constructor and become null after
     * onDestroy, so any method added here must not rely on them after that call.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public OrderDetailPresenter2(OrderEmptyContract.Model model, OrderEmptyContract.View2 view, RxErrorHandler rxErrorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The superclass onDestroy() runs first, and the four held references are cleared
        // afterwards so this presenter stops keeping them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
