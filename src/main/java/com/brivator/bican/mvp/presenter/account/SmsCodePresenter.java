package com.brivator.bican.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class SmsCodePresenter extends b<FeedbackContract.FeedbackModel, FeedbackContract.FeedbackView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c appManager;

    @Inject
    public SmsCodePresenter(FeedbackContract.FeedbackModel model, FeedbackContract.FeedbackView feedbackView, RxErrorHandler errorHandler,
                            Application application, com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c appManager) {
        super(model, feedbackView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }


    /**
     * Loading is shown before subscribing. Every failure path below dismisses it, but the success
     * path does not dismiss it here.
     */
    public void requestSmsCode(String tel) {
        d_3.showFeedbackLoading();
        c_3.getFeedbackDetail(tel)
                .compose(RxUtils.bindToView(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleRequestResult(baseJson);
                    }

                    /**
                     * 处理验证码请求响应
                     */
                    public void handleRequestResult(BaseJson<String> baseJson) {
                        // Only the failure branch dismisses loading. On success the view gets the
                        // result and the loading state is left as it is.
                        if (baseJson.isSuccess()) {
                            SmsCodePresenter.this.d_3.onFeedbackResult(baseJson.getMsg(), true);
                        } else {
                            SmsCodePresenter.this.d_3.onFeedbackResult(baseJson.getMsg(), false);
                            SmsCodePresenter.this.d_3.dismissFeedbackLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // super.onSubscribe runs first. The check after it dismisses loading right
                        // away whenever com.jess.arms.d.d.A returns false for the application.
                        super.onSubscribe(d);
                        if (!com.jess.arms.d.d.A(SmsCodePresenter.this.application)) {
                            SmsCodePresenter.this.d_3.dismissFeedbackLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base error handling, the view gets a failure result with no
                        // server message, and loading is dismissed, as in the failure branch
                        // above.
                        super.onError(t);
                        SmsCodePresenter.this.d_3.onFeedbackResult("", false);
                        SmsCodePresenter.this.d_3.dismissFeedbackLoading();
                    }

                });
    }

    public void verifySmsCode(final String tel, String smsCode) {
        // The code goes under the key "authCode". tel is final so the success branch can pass it
        // on to the reset-password screen.
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("authCode", smsCode);
        c_3.submitFeedback(params)
                .compose(RxUtils.bindToView(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //无论成功与否，都需要提示用户操作结果
                        handleVerifyResult(baseJson);
                    }

                    /**
                     * 处理验证码响应
                     */
                    public void handleVerifyResult(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success navigation happens first. The view is then always told,
                            // with the server message and the same success flag.
                            AppRouter.openResetPassword(tel);
                        }
                        SmsCodePresenter.this.d_3.onFeedbackError(baseJson.getMsg(), baseJson.isSuccess());
                    }
                });
    }

    @Override
    public void a() {
        super.a();
        // These references are cleared only after super.a() has run. A request started later would
        // hand null application and errorHandler to its subscriber.
        this.errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
