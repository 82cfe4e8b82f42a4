/*
 * Presenter that shows the signed-in user's phone number in masked form; apart from showMobile it
 * only stores injected services and releases them in onDestroy.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.NotificationContract;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.tools.TextDateUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人手机
 */
@com.jess.arms.di.scope.ActivityScope
public class MobilePresenter extends BasePresenter<NotificationContract.Model, NotificationContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * All six arguments come from the dependency graph; the model and view are handed to
     * BasePresenter.
     */
    @Inject
    public MobilePresenter(NotificationContract.Model model, NotificationContract.View2 rootView,
                           RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                           com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy() these four fields are null, so nothing here may read them afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Reads the current user from UserSession on each call and dereferences it without a null
     * check, so a user must be in the session; the number masked by TextDateUtils.maskPhoneNumber
     * is sent through showError.
     */
    public void showMobile() {
        UserMessage user = UserSession.getUser();
        mRootView.showError(TextDateUtils.maskPhoneNumber(user.getMobile()));
    }
}
