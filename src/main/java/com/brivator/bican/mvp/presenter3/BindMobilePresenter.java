/*
 * Handles binding a mobile number to the logged-in account. isCurrentMobile compares input against
 * the session user's number. checkMobileRegistered asks the model about a number and either lets
 * the screen continue or warns and closes it. bindMobile submits the number with a code and, on
 * success, writes the returned token and the new number into the session user. Results and
 * messages go back through the view, and the injected references are cleared in onDestroy.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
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

@com.jess.arms.di.scope.ActivityScope
public class BindMobilePresenter extends BasePresenter<AccountContract.Model, AccountContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public BindMobilePresenter(AccountContract.Model model, AccountContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the held references are cleared.
        super.onDestroy();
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
        // Blank input returns false without reading the session. Otherwise only a logged-in user
        // whose stored mobile number matches gives true.
        if (TextDateUtils.isBlank(mobile))
            return false;
        else
            return user != null && mobile.equals(user.getMobile());
    }

    /**
     * 校验手机号是否被注册
     */
    public void checkMobileRegistered(String mobile) {
        // The response carries a String payload. Transport errors are left to
        // LoadingErrorSubscriber, which was built with the progress flag set to true.
        mModel.bindPhone(mobile).subscribe(new LoadingErrorSubscriber(
                application, errorHandler, mRootView, true) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(@NonNull BaseJson<String> jsonResult) {
                if (jsonResult.isSuccess()) {
                    // Only data equal to "yes" lets the screen continue, by just dismissing
                    // progress. Any other value shows the server message as a warning and closes
                    // the page.
                    if (jsonResult.getData().equals("yes"))
                        mRootView.dismissProgress();
                    else {
                        mRootView.displayWarning(jsonResult.getMsg());
                        mRootView.finishPage();
                    }
                } else {
                    // A failed response with a blank message gets a text from
                    // AppConstants.getErrorMessage, looked up by its status, before the hint is
                    // shown.
                    if (TextDateUtils.isBlank(jsonResult.getMsg()))
                        jsonResult.setMsg(AppConstants.getErrorMessage(jsonResult.getStatus()));
                    mRootView.showHint(jsonResult.getMsg());
                }
            }
        });
    }

    /**
     * 绑定手机
     */
    public void bindMobile(String country, final String phone, String code) {
        // The request sends only phone and code, through mModel.bindEmail.
        mModel.bindEmail(phone, code).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
            @Override
            public void onNext(@NonNull Object o) {
                handleResponse((BaseJson) o);
            }

            public void handleResponse(@NonNull BaseJson<String> jsonResult) {
                if (jsonResult.isSuccess()) {
                    // Requires a logged-in user. The session user's token is replaced with the
                    // response data, and its mobile is set to the bound number, so isCurrentMobile
                    // returns true for it afterwards.
                    UserMessage user = UserSession.getUser();
                    user.setToken(jsonResult.getData());
                    user.setMobile(phone);
                }
                // The view receives the outcome and message on both success and failure.
                mRootView.showBindResult(jsonResult.isSuccess(), jsonResult.getMsg());
            }
        });
    }
}
