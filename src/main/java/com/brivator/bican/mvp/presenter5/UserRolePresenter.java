/*
 * Reports the current user's role type from UserSession. Beyond that, it only holds its injected
 * collaborators until onDestroy clears them after the base-class teardown.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.composition2.PlaceholderContract;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class UserRolePresenter extends com.jess.arms.mvp.BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView> {
    /**
     * Stored by the constructor and nulled in onDestroy, so any read after destruction sees null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader cache;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public UserRolePresenter(PlaceholderContract.PlaceholderModel model,
                             PlaceholderContract.PlaceholderView view,
                             RxErrorHandler errorHandler,
                             Application application,
                             com.jess.arms.http.imageloader.ImageLoader cache,
                             com.jess.arms.integration.AppManager appManager) {
        // The base class receives the model and view; the other four arguments are kept in this
        // class's own fields.
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.cache = cache;
        this.appManager = appManager;
    }

    /**
     * Calls super.onDestroy() first, then drops the four references, so any later read sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.cache = null;
        this.application = null;
    }

    /**
     * Returns 1 when UserSession has no user, otherwise that user's getRoleType(). The session is
     * queried on every call and nothing is cached here.
     */
    public int getUserType() {
        final UserMessage user = UserSession.getUser();
        return user == null ? 1 : user.getRoleType();
    }
}
