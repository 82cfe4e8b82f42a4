package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.UserMessageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.ViewUserMessage;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;

/**
 * Loads one user's message and marks it read. Both requests are bound to d_3's lifecycle through
 * RxLifecycleUtils.bindLifecycle.
 */
@com.jess.arms.a.c.a_2
public class UserMessagePresenter extends b<UserMessageContract.Model, UserMessageContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c httpHandler;
    private com.jess.arms.b.c appManager;

    @Inject
    public UserMessagePresenter(UserMessageContract.Model model, UserMessageContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , c httpHandler
            , com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    public void loadUserMessage(String userId) {
        c_3.getUserMessage(userId)
                .compose(RxLifecycleUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        // Generic casts are erased, so this only checks for BaseJson. A payload of
                        // another type in getData fails later, where it is used.
                        BaseJson<ViewUserMessage> json = (BaseJson<ViewUserMessage>) object;
                        if (json.isSuccess()) {
                            ViewUserMessage userMessage = json.getData();
                            d_3.showUserMessage(userMessage);
                        } else {
                            // On a failed status the server message from getMsg is not read, so
                            // the view gets no text.
                            d_3.showLoadFailed();
                        }
                    }
                });
    }

    /**
     * readFlag must not be null. equals is called on it before any request, so null throws
     * NullPointerException.
     */
    public void updateUser(String userId,final String readFlag) {
        // "0" is sent as status "2", any other flag as "1"
        String status = "1";
        if (readFlag.equals("0")) {
            status = "2";
        }
        c_3.markMessageRead(userId, status).compose(RxLifecycleUtils.bindLifecycle(d_3)).
                safeSubscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, d_3, false) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson json = (BaseJson) object;
                        // The view gets the caller's readFlag, not the mapped status. For example,
                        // "0" comes back as "0" even though "2" was sent.
                        d_3.showMarkResult(json.isSuccess(), readFlag, json.getMsg());
                    }
                });
    }

}
