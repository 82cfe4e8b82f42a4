package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.MessageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class MessagePresenter
    extends com.jess.arms.c.b<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c appManager;
    private com.jess.arms.http.a.c imageLoader;
    private Application application;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler
            , Application application
            , com.jess.arms.http.a.c imageLoader
            , com.jess.arms.b.c appManager) {
        super(model,rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        super.a();
    	this.errorHandler = null;
    	this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
