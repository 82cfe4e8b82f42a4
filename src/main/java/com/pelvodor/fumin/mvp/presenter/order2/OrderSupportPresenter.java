package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderBaseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class OrderSupportPresenter extends com.jess.arms.c.b<OrderBaseContract.Model, OrderBaseContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.a.c mRepositoryManager;
    private com.jess.arms.b.c mAppManager;

    @Inject
    public OrderSupportPresenter(OrderBaseContract.Model model, OrderBaseContract.View2 rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c repositoryManager,
            com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void a() {
        super.a();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }
}
