package com.brivator.bican.mvp.presenter.account;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.feedback.ReportContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class LoginPresenter extends b<ReportContract.ReportModel, ReportContract.ReportView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c appManager;

    @Inject
    public LoginPresenter(ReportContract.ReportModel model, ReportContract.ReportView reportView, RxErrorHandler errorHandler,
                          Application application, com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c appManager) {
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
        // Nothing is sent unless isInputValid passes. tel itself is never checked here and may be
        // empty or null.
        if (isInputValid(password, passwordConnfirm)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("tel", tel);
            params.put("password", password);
            // Only tel and password go into the request. The confirmation is used only for the
            // local match check.
            c_3.submitReport(params)
                    .compose(RxUtils.bindToView(d_3))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, d_3, true) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            //无论成功与否，都需要提示用户操作结果
                            handleLoginResult(baseJson);
                        }

                        /**
                         * 处理请求响应
                         */
                        public void handleLoginResult(BaseJson baseJson) {
                            // Success and failure both reach the view with the server message.
                            // Only the boolean differs.
                            if (baseJson.isSuccess()) {
                                LoginPresenter.this.d_3.onReportResult(baseJson.getMsg(), true);
                            } else {
                                LoginPresenter.this.d_3.onReportResult(baseJson.getMsg(), false);
                            }
                        }
                    });
        }
    }

    /**
     * 判断输入数据是否合法
     */
    private boolean isInputValid(String password, String passwordConfirm) {
        // This does more than return a result. It also switches the enabled and loading flags on
        // the view, so calling it changes view state even when it returns false.
        boolean isValid = true;
        // TextUtils.isEmpty treats null and "" alike. Either one fails here without touching view
        // state.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConfirm)) {
            isValid = false;
        } else {
            // Bounds are inclusive: 6 and 18 characters pass, 5 and 19 fail.
            if (password.length() < 6 || password.length() > 18) {
                d_3.setReportEnabled(false);
                isValid = false;
            } else {
                d_3.setReportEnabled(true);
                // Loading is switched on before the match check and switched off again on a
                // mismatch.
                d_3.setReportLoading(true);
                //确定密码输入一致
                if (!password.equals(passwordConfirm)) {
                    d_3.setReportLoading(false);
                    isValid = false;
                } else {
                    d_3.setReportLoading(true);
                    isValid = true;
                }
            }
        }

        return isValid;
    }

    @Override
    public void a() {
        super.a();
        // These references are cleared only after super.a() has run. A later login() call would
        // pass null application and errorHandler into its subscriber.
        this.errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
