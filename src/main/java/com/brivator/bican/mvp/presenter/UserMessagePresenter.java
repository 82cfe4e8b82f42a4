/*
 * Turns two model requests about a user's message into view calls: loadUserMessage shows the
 * returned ViewUserMessage or hides the message, and updateUser maps a read flag to a status code
 * and reports the result with the original flag. Each response reaches onNext as a plain Object
 * that is cast to BaseJson and checked with isSuccess. The error handler and Application kept by
 * the constructor feed every LoadingErrorSubscriber. onDestroy nulls them, so a request started
 * after onDestroy passes null references to the subscriber.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.UserMessageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.ViewUserMessage;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;

/**
 * Loads one user's message and marks it read. Both requests are bound to mRootView's lifecycle through
 * RxLifecycleUtils.bindLifecycle.
 */
@com.jess.arms.di.scope.ActivityScope
public class UserMessagePresenter extends BasePresenter<UserMessageContract.Model, UserMessageContract.View2> {
    /**
     * Passed, together with application, to each LoadingErrorSubscriber created below.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public UserMessagePresenter(UserMessageContract.Model model, UserMessageContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader httpHandler
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    public void loadUserMessage(String userId) {
        mModel.getUserMessage(userId)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        // The cast is checked only against the raw BaseJson type; the
                        // ViewUserMessage data type is assumed.
                        BaseJson<ViewUserMessage> json = (BaseJson<ViewUserMessage>) object;
                        // Only isSuccess is checked, so a successful response with null data still
                        // goes to showUserMessage.
                        if (json.isSuccess()) {
                            ViewUserMessage userMessage = json.getData();
                            mRootView.showUserMessage(userMessage);
                        } else {
                            mRootView.hideMessage();
                        }
                    }
                });
    }

    public void updateUser(String userId,final String readFlag) {
        // "0" is sent as status "2", any other flag as "1"
        String status = "1";
        // readFlag must be non-null, since equals is called on it; a null flag throws
        // NullPointerException.
        if (readFlag.equals("0")) {
            status = "2";
        }
        mModel.markMessageRead(userId, status).compose(RxLifecycleUtils.bindLifecycle(mRootView)).
                safeSubscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson json = (BaseJson) object;
                        mRootView.showMarkResult(json.isSuccess(), readFlag, json.getMsg());
                    }
                });
    }

}
