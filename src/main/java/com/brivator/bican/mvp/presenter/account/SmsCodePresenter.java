/*
 * Drives an SMS code flow in two steps: requestSmsCode sends a phone number through the model's
 * getFeedbackDetail call, and verifySmsCode sends the number with the entered code through
 * submitFeedback. Results go back to the view through onFeedbackResult or onFeedbackError, and the
 * failure paths of the request step also call dismissFeedbackLoading. On a successful verification
 * the app is routed to the reset-password screen with the same number. Both requests subscribe
 * with a LoadingErrorSubscriber built from the injected application and errorHandler.
 */
package com.brivator.bican.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract.feedback.FeedbackContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SmsCodePresenter extends BasePresenter<FeedbackContract.FeedbackModel, FeedbackContract.FeedbackView> {
    /**
     * Passed into every subscriber these requests create, and cleared in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public SmsCodePresenter(FeedbackContract.FeedbackModel model, FeedbackContract.FeedbackView feedbackView, RxErrorHandler errorHandler,
                            Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, feedbackView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }


    public void requestSmsCode(String tel) {
        // The keyboard is hidden before the request is made, so it is closed even if the request
        // then fails.
        mRootView.hideKeyboard();
        mModel.getFeedbackDetail(tel)
                .compose(RxUtils.bindToView(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleRequestResult(baseJson);
                    }

                    /**
                     * 处理验证码请求响应
                     */
                    public void handleRequestResult(BaseJson<String> baseJson) {
                        // On success only the message is reported; dismissFeedbackLoading is
                        // called on the failure path alone.
                        if (baseJson.isSuccess()) {
                            SmsCodePresenter.this.mRootView.onFeedbackResult(baseJson.getMsg(), true);
                        } else {
                            SmsCodePresenter.this.mRootView.onFeedbackResult(baseJson.getMsg(), false);
                            SmsCodePresenter.this.mRootView.dismissFeedbackLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // super.onSubscribe runs first. The check after it dismisses loading right
                        // away whenever com.jess.arms.utils.DeviceUtils.A returns false for the application.
                        super.onSubscribe(d);
                        if (!com.jess.arms.utils.DeviceUtils.netIsConnected(SmsCodePresenter.this.application)) {
                            SmsCodePresenter.this.mRootView.dismissFeedbackLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs the base error handling first, then reports an empty message with
                        // false and dismisses loading, so a transport error ends on the view the
                        // same way as a server-side failure, apart from the message.
                        super.onError(t);
                        SmsCodePresenter.this.mRootView.onFeedbackResult("", false);
                        SmsCodePresenter.this.mRootView.dismissFeedbackLoading();
                    }

                });
    }

    public void verifySmsCode(final String tel, String smsCode) {
        // The code travels under the key authCode next to tel; neither value is checked for empty
        // or null before sending.
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("authCode", smsCode);
        mModel.submitFeedback(params)
                .compose(RxUtils.bindToView(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //无论成功与否，都需要提示用户操作结果
                        handleVerifyResult(baseJson);
                    }

                    /**
                     * 处理验证码响应
                     */
                    public void handleVerifyResult(BaseJson baseJson) {
                        // Navigation happens only on success, and before the view is told the
                        // result.
                        if (baseJson.isSuccess()) {
                            AppRouter.openResetPassword(tel);
                        }
                        // Called for both outcomes with baseJson.isSuccess() as the flag; a failed
                        // check shows the server's msg and no navigation happens.
                        SmsCodePresenter.this.mRootView.onFeedbackError(baseJson.getMsg(), baseJson.isSuccess());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared only after super.onDestroy() has run. A request started later would
        // hand null application and errorHandler to its subscriber.
        this.errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
