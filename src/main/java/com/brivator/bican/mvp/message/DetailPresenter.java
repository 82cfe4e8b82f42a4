package com.brivator.bican.mvp.message;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.message.DetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the injected references and starts no requests of its own.
 */
@com.jess.arms.a.c.a_2
public class DetailPresenter extends b<DetailContract.Model, DetailContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    @Inject
    public DetailPresenter(DetailContract.Model model, DetailContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    // 销毁时释放引用
    @Override
    public void a() {
        // Runs super.a() first, then clears the injected fields, which are null from then on.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
