package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.AccountContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class BindMobilePresenter extends b<AccountContract.Model, AccountContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;

    @Inject
    public BindMobilePresenter(AccountContract.Model model, AccountContract.View view, RxErrorHandler errorHandler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // super.a() runs before the held references are cleared.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 是否当前绑定手机号
     */
    public boolean isCurrentMobile(String mobile) {
        UserMessage user = UserSession.getUser();
        // Blank input returns false without reading the session. Otherwise a logged-in user with a
        // stored mobile number is required.
        if (TextDateUtils.isBlank(mobile))
            return false;
        else
            return user.getMobile().equals(mobile);
    }

    /**
     * 校验手机号是否被注册
     */
    public void checkMobileRegistered(String mobile) {
        c_3.bindPhone(mobile).subscribe(new LoadingErrorSubscriber(
                application, errorHandler, d_3, true) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(@NonNull BaseJson<String> jsonResult) {
                if (jsonResult.isSuccess()) {
                    // "yes" only closes the progress. Any other data shows the message as a
                    // warning and finishes the page.
                    if (jsonResult.getData().equals("yes"))
                        d_3.dismissProgress();
                    else {
                        d_3.displayWarning(jsonResult.getMsg());
                        d_3.finishPage();
                    }
                } else {
                    // An empty error message is replaced with the text for the status code before
                    // the hint is shown.
                    if (TextDateUtils.isBlank(jsonResult.getMsg()))
                        jsonResult.setMsg(AppConstants.getErrorMessage(jsonResult.getStatus()));
                    d_3.showHint(jsonResult.getMsg());
                }
            }
        });
    }

    /**
     * 绑定手机
     */
    public void bindMobile(String country, final String phone, String code) {
        c_3.bindEmail(phone, code).subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(@NonNull BaseJson<String> jsonResult) {
                // Only on success are the returned token and the new phone written to the session
                // user. The result is shown either way.
                if (jsonResult.isSuccess()) {
                    UserMessage user = UserSession.getUser();
                    user.setToken(jsonResult.getData());
                    user.setMobile(phone);
                }
                d_3.showBindResult(jsonResult.isSuccess(), jsonResult.getMsg());
            }
        });
    }
}
