/*
 * Receives a HotTopicBaseContract model and View2, plus an error handler, application, image
 * loader and app manager, through its injected constructor. The model and view go to
 * BasePresenter, and the other four are kept in fields until onDestroy().
 */
package com.brivator.bican.mvp.presenter.detail;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that only holds its collaborators and releases them in onDestroy().
 */
@ActivityScope
public class EssayDetailPresenter extends BasePresenter<HotTopicBaseContract.Model, HotTopicBaseContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * EssayDetailPresenterFactory.get() calls this constructor with its providers' values in this
     * parameter order.
     */
    @Inject
    public EssayDetailPresenter(HotTopicBaseContract.Model model, HotTopicBaseContract.View2 hotReadContractView2,
                                RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, hotReadContractView2);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    /**
     * After super.onDestroy(), clears the held references so the presenter does not keep the application
     * or the handler reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
