/*
 * Reloads the cached session user after a request identified by step. The model's
 * loadMessage(step) runs first, and only a success leads to a second request for the full user
 * profile. That profile replaces the session user, carrying over the existing token, and its
 * message goes to showMessage. A failed response from either request goes to showError instead.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.user.UserMessageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TokenPresenter extends BasePresenter<UserMessageContract.Model, UserMessageContract.View2> {
    /**
     * Injected collaborators. errorHandler and application build the subscriber; imageLoader and
     * appManager are only stored and released.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public TokenPresenter(UserMessageContract.Model model, UserMessageContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    public void refreshToken(int step){
        // step is passed straight to the model and not checked or interpreted here.
        mModel.loadMessage(step)
                .flatMap(new Function<BaseJson, ObservableSource<BaseJson<UserMessage>>>() {
                    @Override
                    public ObservableSource<BaseJson<UserMessage>> apply(@NonNull BaseJson data) throws Exception {
                        return resolveUserMessage(data);
                    }
                    public ObservableSource<BaseJson<UserMessage>> resolveUserMessage(@NonNull BaseJson data) throws Exception {
                        // Success switches the chain to the profile request, so the subscriber
                        // sees only that second response. Failure re-emits the first response
                        // unchanged, so its status and message are what get reported.
                        if (data.isSuccess()) {
                            return mModel.getUserMessage();
                        }
                        return Observable.just(data);
                    }

                })
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {

                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        handleResult(data);
                    }

                    public void handleResult(@NonNull BaseJson<UserMessage> data) {
                        if (data.isSuccess()) {
                           UserMessage user = UserSession.getUser();
                           UserMessage user2 = data.getData();
                           // The token already in session overwrites the profile's token before
                           // the swap, so the session keeps using the current token.
                           user2.setToken(user.getToken());
                           UserSession.setUser(user2);

                            // On success the message comes from the profile response and gets no
                            // status-code fallback, so it may be blank.
                            mRootView.showMessage(data.getMsg());
                        }else {
                            // A blank server message is replaced by the status-code text before it
                            // is sent to showError.
                            if (TextDateUtils.isBlank(data.getMsg())) {
                                String errMessage = AppConstants.getErrorMessage(data.getStatus());
                                data.setMsg(errMessage);
                            }
                            mRootView.showError(data.getMsg());
                        }
                    }

                });
    }
}
