/*
 * Presenter binding an EmptyReadContract model and view. It only holds an error handler, the
 * Application, an ImageLoader and an AppManager between construction and onDestroy, and it issues
 * no requests of its own.
 */
package com.brivator.bican.mvp.presenter.task.read;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReadTaskPresenter extends BasePresenter<EmptyReadContract.EmptyReadModel, EmptyReadContract.EmptyReadView> {

    private RxErrorHandler errorHandler; //解决请求异常的Rx帮助类
    private Application application;  //上下文
    private com.jess.arms.http.imageloader.ImageLoader appConfig;
    private com.jess.arms.integration.AppManager cacheConfig;

    /**
     * Built by Dagger through ReadTaskPresenterFactory; the model and view are handed to
     * BasePresenter.
     */
    @Inject
    public ReadTaskPresenter(EmptyReadContract.EmptyReadModel model,
                             EmptyReadContract.EmptyReadView rootView,
                             RxErrorHandler handler,
                             Application application,
                             com.jess.arms.http.imageloader.ImageLoader imageLoader,
                             com.jess.arms.integration.AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appConfig = imageLoader;
        this.cacheConfig = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so a destroyed presenter no longer references these
        // objects; no code may use them afterwards.
        this.errorHandler = null;
        this.cacheConfig = null;
        this.appConfig = null;
        this.application = null;
    }

}
