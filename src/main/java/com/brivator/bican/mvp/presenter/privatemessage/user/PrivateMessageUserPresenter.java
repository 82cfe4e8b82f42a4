/*
 * Holds the model, the view and four injected references for a screen typed by
 * UserMessageContract, and defines no request methods of its own. The constructor passes the model
 * and view to BasePresenter and stores the rest, and onDestroy clears them.
 */
package com.brivator.bican.mvp.presenter.privatemessage.user;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.conversation.UserMessageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class PrivateMessageUserPresenter extends
        com.jess.arms.mvp.BasePresenter<UserMessageContract.UserMessageModel, UserMessageContract.UserMessageView> {

    /**
     * Stored but not read anywhere in this class; onDestroy sets each of them to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Dagger calls this through PrivateMessageUserPresenter_Factory.get(), which supplies each
     * argument from a provider.
     */
    @Inject
    public PrivateMessageUserPresenter(UserMessageContract.UserMessageModel model, UserMessageContract.UserMessageView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * super.onDestroy() runs first. The references stored by the constructor are then cleared so this
     * presenter no longer holds them.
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
