/*
 * Presenter for the user screen that only holds its injected model, view and collaborators, and
 * releases the collaborators in onDestroy after the base teardown. It issues no requests of its
 * own here.
 */
package com.brivator.bican.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.user.UserContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model,UserContract.View> {
    /**
     * As assigned in the constructor, imageLoader holds the AppManager and httpHandler holds the
     * ImageLoader.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private ImageLoader httpHandler;
    private Application application;
    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader httpHandler, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.httpHandler = null;
        this.application = null;
    }

}
