package com.brivator.bican.mvp.presenter.privatemessage;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.MessageRouteContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class PrivateMessageListPresenter extends
        com.jess.arms.c.b<MessageRouteContract.MessageRouteModel, MessageRouteContract.MessageRouteView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    @Inject
    public PrivateMessageListPresenter(MessageRouteContract.MessageRouteModel model, MessageRouteContract.MessageRouteView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * super.a() runs first. The references stored by the constructor are then cleared so this
     * presenter no longer holds them.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
