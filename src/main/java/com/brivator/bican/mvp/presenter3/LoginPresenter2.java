/*
 * Sends two user requests through the model and reports the results to the view. checkExists asks
 * whether an account name is taken. login submits the login type, nick name, real name, province
 * and city as a user info update. A successful update replaces the session user with the returned
 * one while keeping the session's current token. checkExists finishes the page on any stream
 * error, while login's results go through a LoadingErrorSubscriber built with the loading flag set
 * to true.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.UserInfoContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class LoginPresenter2 extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager imageLoader;

    @Inject
    public LoginPresenter2(UserInfoContract.Model model, UserInfoContract.View2 rootView,
                              RxErrorHandler handler, Application application,
                              ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    public void checkExists(String account){
        // doOnError runs before the subscriber's error consumer, so the page is finished first.
        // The empty consumer below then takes the error, because in RxJava 2 a subscribe without
        // an error consumer sends the error on as unhandled.
        mModel.checkNameAvailable(account)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        handleError(t);
                    }

                    public void handleError(Throwable t) throws Exception {
                        mRootView.finishPage();
                    }
                })
                .subscribe(new Consumer<BaseJson<Boolean>>() {
                    @Override
                    public void accept(BaseJson<Boolean> json) throws Exception {
                        handleResult(json);
                    }

                    // The data says whether the name exists, so it is negated: true (taken) shows
                    // false and false (free) shows true. A failed response also shows false.
                    public void handleResult(BaseJson<Boolean> json) throws Exception {
                        if(json.isSuccess()){
                            boolean exists = json.getData();
                            mRootView.showSaveResult(!exists);
                        }else{
                            mRootView.showSaveResult(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Handled in doOnError above.
                    }
                });
    }

    public void login(int loginType, String nickName, String realName, String province, String city){
        mModel.updateUserInfo(loginType, nickName, realName, province, city)
                .subscribe(new LoadingErrorSubscriber<BaseJson<UserMessage>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson<UserMessage> json) {
                        handleResult(json);
                    }

                    public void handleResult(@NonNull BaseJson<UserMessage> json) {
                        if(json.isSuccess()){
                            UserMessage user = json.getData();
                            // The session token is copied onto the returned user before it
                            // replaces the session user. The stored user therefore keeps the token
                            // already in use, not whatever the response held.
                            user.setToken(UserSession.getUser().getToken());
                            UserSession.setUserWithNotify(user, true);
                        }
                        // Sent for success and failure alike, together with the server's message.
                        mRootView.showCheckResult(json.isSuccess(), json.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
