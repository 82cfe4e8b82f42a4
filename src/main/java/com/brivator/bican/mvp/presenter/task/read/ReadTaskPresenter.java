package com.brivator.bican.mvp.presenter.task.read;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class ReadTaskPresenter extends b<EmptyReadContract.EmptyReadModel, EmptyReadContract.EmptyReadView> {

    private RxErrorHandler errorHandler; //解决请求异常的Rx帮助类
    private Application application;  //上下文
    private com.jess.arms.http.a.c appConfig;
    private com.jess.arms.b.c cacheConfig;

    @Inject
    public ReadTaskPresenter(EmptyReadContract.EmptyReadModel model,
                             EmptyReadContract.EmptyReadView rootView,
                             RxErrorHandler handler,
                             Application application,
                             com.jess.arms.http.a.c imageLoader,
                             com.jess.arms.b.c appManager
    ) {
        // Model and view go to the parent, and the other four are only kept in fields here.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appConfig = imageLoader;
        this.cacheConfig = appManager;
    }

    /**
     * Calls the parent first, then clears the four injected references. This class starts no
     * requests of its own.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.cacheConfig = null;
        this.appConfig = null;
        this.application = null;
    }

}
