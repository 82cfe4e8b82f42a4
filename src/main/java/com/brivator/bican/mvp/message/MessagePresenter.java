/*
 * Presenter for the message screen that, as shown, only wires dependencies. The constructor hands
 * the model and view to BasePresenter and keeps the error handler, application, image loader and
 * app manager. onDestroy releases those references after the base class has finished its own
 * teardown.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.MessageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class MessagePresenter
    extends com.jess.arms.mvp.BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager appManager;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private Application application;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler
            , Application application
            , com.jess.arms.http.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager) {
        super(model,rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the four stored references set to null.
        // Any work started later must not rely on them.
        super.onDestroy();
    	this.errorHandler = null;
    	this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
