/*
 * Refreshes the signed-in user's profile and unread message count, and fetches an authentication
 * status, for a view built on BaseMinePresenter. onRefresh starts the profile and count requests
 * together. loadAuthStatus is called on its own and returns its caller's code to the view with the
 * result. The profile request replaces the user stored in UserSession while keeping the stored
 * token.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.FamousAuthContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserMessagePresenter extends BaseMinePresenter<FamousAuthContract.Model, FamousAuthContract.View2> {

    /**
     * All injected values pass straight to BaseMinePresenter, which provides the application and
     * errorHandler fields used below.
     */
    @Inject
    public UserMessagePresenter(FamousAuthContract.Model model, FamousAuthContract.View2 view,
                         RxErrorHandler errorHandler, Application application,
                         ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view, errorHandler, application, imageLoader, appManager);
    }

    /**
     * The parent refresh runs first, then the profile and message count requests start. Neither
     * request waits for the other.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshUserInfo();
        loadMessageCount();
    }

    // 获取用户信息
    public void refreshUserInfo() {
        // Like the other requests in this class, this one is composed with bindToLifecycle.
        mModel.loadUserMessage().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResult((BaseJson) o);
            }

            public void handleResult(@NonNull BaseJson<UserMessage> json) {
                if (json.isSuccess()) {
                    // The fetched user replaces the session user, so the current token is copied
                    // onto it first to keep the session's token.
                    UserMessage user = UserSession.getUser();
                    UserMessage userm = json.getData();
                    // save token
                    userm.setToken(user.getToken());
                    UserSession.setUser(userm);

                    showUserInfo();
                }

                // Called whether or not the response succeeded, so the view refreshes its auth
                // display even after a failed response.
                mRootView.refreshAuth();
            }
        });
    }

    /**
     * code is not sent to the server. It is passed back to showFamousAuthStatus unchanged
     * alongside the status.
     */
    public void loadAuthStatus(final int code) {
        mModel.loadFamousAuthStatus().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson<FamousAuthStatusEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.showFamousAuthStatus(json.getData(), code);
                        } else {
                            mRootView.showError(json.getMsg());
                        }
                    }

                    // After the parent's error handling, the view also gets the throwable's
                    // message through showError.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showError(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the count request without a loading dialog.
     */
    public void loadMessageCount() {
        mModel.loadMessageCount().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson<MessageCountEntity> json) {
                        // A failed response is ignored, and nothing is passed to the view.
                        if (json.isSuccess()) {
                            mRootView.showMessageCount(json.getData());
                        }
                    }
                });
    }
}
