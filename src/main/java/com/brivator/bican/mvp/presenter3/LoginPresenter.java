/*
 * Asks the model to check a user's status by an scc value and reports the outcome to the view. On
 * a successful reply the returned user replaces the session user, but keeps the token already held
 * in UserSession. The injected application and error handler are handed to the
 * LoadingErrorSubscriber that receives the reply, and onDestroy clears them, so login is meant to
 * run only before that.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.UserCheckContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 校验用户状态的Presenter
 */
@com.jess.arms.di.scope.ActivityScope
public class LoginPresenter extends BasePresenter<UserCheckContract.Model, UserCheckContract.View> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    @Inject
    public LoginPresenter(UserCheckContract.Model model, UserCheckContract.View view,
                          RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                          com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 按scc校验用户状态，成功时更新本地用户信息
     */
    public void login(final String scc) {
        // Each call starts a new request, and nothing here prevents two checks from running at the
        // same time.
        mModel.checkUserStatus(scc).subscribe(new LoadingErrorSubscriber<BaseJson<UserMessage>>(application, errorHandler, mRootView, true) {
            @Override
            public void onNext(@NonNull BaseJson<UserMessage> value) {
                if (value.isSuccess()) {
                    // A session user must exist at this point, because the old token is read from
                    // UserSession.getUser() before the new user is stored with notification.
                    UserMessage user = value.getData();

                    //把旧的token赋值给新user，以免丢失token
                    user.setToken(UserSession.getUser().getToken());
                    UserSession.setUserWithNotify(user, true);
                }
                // This runs for both outcomes, so the view always gets the success flag and the
                // server message, even when the session was left unchanged.
                mRootView.showCheckResult(value.isSuccess(), value.getMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Calls super.onDestroy() first, then drops the injected references. Later requests would pass
        // null to their subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
