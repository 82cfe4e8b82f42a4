/*
 * An activity-scoped presenter that binds a ChannelDetailContract model and view through
 * BasePresenter and keeps four injected collaborators: an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager. It holds them from construction until onDestroy releases them,
 * and it declares no other behaviour of its own.
 */
package com.brivator.bican.mvp.channel;

import android.app.Application;

import com.brivator.bican.mvp.contract.misc.ChannelDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the injected collaborators until onDestroy() tears the presenter down.
 */
@com.jess.arms.di.scope.ActivityScope
public class ChannelDetailPresenter extends com.jess.arms.mvp.BasePresenter<ChannelDetailContract.Model, ChannelDetailContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ChannelDetailPresenter(ChannelDetailContract.Model model, ChannelDetailContract.View rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first. Afterwards all four fields are null, so any later use of
        // them throws NullPointerException.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
