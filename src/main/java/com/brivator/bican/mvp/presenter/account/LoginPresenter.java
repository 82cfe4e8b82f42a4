/*
 * Checks a password against its confirmation, then sends the phone number and password through the
 * model's submitReport call and passes the server's message and success flag to the view's
 * onReportResult. isInputValid gates login and also sets the view's enabled and loading states as
 * a side effect, so the view changes even when no request is made. Each request subscribes with a
 * LoadingErrorSubscriber built from the injected application and errorHandler, and onDestroy later
 * clears both.
 */
package com.brivator.bican.mvp.presenter.account;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.feedback.ReportContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class LoginPresenter extends BasePresenter<ReportContract.ReportModel, ReportContract.ReportView> {

    /**
     * application and errorHandler are handed to every LoadingErrorSubscriber that login creates;
     * all four references are set to null in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public LoginPresenter(ReportContract.ReportModel model, ReportContract.ReportView reportView, RxErrorHandler errorHandler,
                          Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, reportView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;

    }

    /**
     * 创建密码
     */
    public void login(final String tel, String password, String passwordConnfirm) {
        // When validation fails the method returns without a request, and the only feedback the
        // user gets comes from the view calls made inside isInputValid.
        if (isInputValid(password, passwordConnfirm)) {
            // Only tel and password are sent; passwordConnfirm is used just for the match check,
            // and tel is not checked here, so an empty or null number is passed on as is.
            HashMap<String, String> params = new HashMap<>();
            params.put("tel", tel);
            params.put("password", password);
            mModel.submitReport(params)
                    .compose(RxUtils.bindToView(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            //无论成功与否，都需要提示用户操作结果
                            handleLoginResult(baseJson);
                        }

                        /**
                         * 处理请求响应
                         */
                        public void handleLoginResult(BaseJson baseJson) {
                            // Both branches show the server's msg and differ only in the flag, so
                            // success and failure reach the view through the same call.
                            if (baseJson.isSuccess()) {
                                LoginPresenter.this.mRootView.onReportResult(baseJson.getMsg(), true);
                            } else {
                                LoginPresenter.this.mRootView.onReportResult(baseJson.getMsg(), false);
                            }
                        }
                    });
        }
    }

    /**
     * 判断输入数据是否合法
     */
    private boolean isInputValid(String password, String passwordConfirm) {
        // Example: "abc12" fails on length 5 and disables the report control; "abcdef" with
        // "abcdeg" passes the length check, enables the control and starts loading, then stops
        // loading on the mismatch and returns false.
        boolean isValid = true;
        // Empty or null input returns false without touching the view, so the enabled and loading
        // states keep whatever the last call set.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConfirm)) {
            isValid = false;
        } else {
            // Accepted lengths are 6 through 18 inclusive; 5 or 19 characters disable the report
            // control.
            if (password.length() < 6 || password.length() > 18) {
                mRootView.setReportEnabled(false);
                isValid = false;
            } else {
                mRootView.setReportEnabled(true);
                mRootView.setReportLoading(true);
                //确定密码输入一致
                if (!password.equals(passwordConfirm)) {
                    mRootView.setReportLoading(false);
                    isValid = false;
                } else {
                    mRootView.setReportLoading(true);
                    isValid = true;
                }
            }
        }

        return isValid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared only after super.onDestroy() has run. A later login() call would
        // pass null application and errorHandler into its subscriber.
        this.errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
