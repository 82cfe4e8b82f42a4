/*
 * Handles phone-number login: sendVerifyCode checks an account's status for a mobile number, and
 * login submits the number with its code and, on success, stores the returned user in UserSession
 * before calling uploadDeviceParams, which posts device details and ignores the result. Each
 * request first checks the number with StringUtils2.isMobile, and every subscription is bound to
 * the view's lifecycle.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract2.AccountInfoContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.AppInfoUtils;
import framework.tools.StringUtils2;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 手机验证
 */
@com.jess.arms.di.scope.ActivityScope
public class LoginPresenter3 extends BasePresenter<AccountInfoContract.Model, AccountInfoContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public LoginPresenter3(AccountInfoContract.Model model, AccountInfoContract.View rootView,
                           RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                           com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    /**
     * 发送验证码
     *
     * @param mobile 手机号
     */
    public void sendVerifyCode(String mobile) {
        // An invalid number stops here, before dismissProgress and before any request.
        if (!StringUtils2.isMobile(mobile)) {
            mRootView.displayProgress();
            return;
        }
        mRootView.dismissProgress();
        // Status lookup for this number; the two-argument LoadingErrorSubscriber is given no view,
        // so view effects come only from the overrides below.
        mModel.loadAccountStatus(mobile)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler)
                {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        // A successful response sends its message to showError; any other status
                        // goes to showFieldError and then finishPage.
                        if (json.isSuccess()) {
                            mRootView.showError(json.getMsg());
                        } else {
                            // When the server sends no message, one is looked up from the status
                            // code through AppConstants.getErrorMessage and written back into the
                            // response before it is shown.
                            if (TextDateUtils.isBlank(json.getMsg())) {
                                json.setMsg(AppConstants.getErrorMessage(json.getStatus()));
                            }
                            mRootView.showFieldError(json.getMsg());
                            mRootView.finishPage();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // super.onSubscribe runs first to keep the base subscriber's handling;
                        // then, with no network connection, finishPage is called at once, before
                        // any response arrives.
                        if (!com.jess.arms.utils.DeviceUtils.netIsConnected(application))
                            mRootView.finishPage();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base error handling, showFieldError receives an empty string
                        // and finishPage is called, the same closing calls as for a failed status.
                        super.onError(t);
                        mRootView.showFieldError("");
                        mRootView.finishPage();
                    }
                });
    }

    /**
     * 登录
     *
     * @param mobile     手机号
     * @param verifyCode 验证码
     */
    public void login(String mobile, String verifyCode) {
        if (!StringUtils2.isMobile(mobile)) {
            mRootView.displayProgress();
            return;
        }
        mModel.updateAccountField(mobile, verifyCode)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<UserMessage>>(
                        this.application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(@NonNull BaseJson<UserMessage> json){
                        if (json.isSuccess()) {
                            UserMessage user = json.getData();
                            // The user is saved to the session with notification before anything
                            // else; verifyUserInfo only decides whether showFieldHint gets the
                            // message, and the device upload runs either way.
                            UserSession.setUserWithNotify(user, true);
                            if (UserMessage.verifyUserInfo(user))
                                mRootView.showFieldHint(json.getMsg());
                            uploadDeviceParams();
                        } else {
                            // A failed login passes the server message to showFieldSuccess and
                            // skips the device upload.
                            mRootView.showFieldSuccess(json.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传设备信息
     */
    public void uploadDeviceParams() {
        // Collects five string entries, system type, release, brand, app version and device id,
        // all sent in one call.
        Map<String, String> deviceParams = new HashMap<>();
        deviceParams.put("mobileSystemType", "Android");
        deviceParams.put("mobileSystemVersion", Build.VERSION.RELEASE);
        // Brand value kept for devices below API 21 (LOLLIPOP), where Build.MANUFACTURER is not
        // read.
        String deviceBrand = "sansung";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lower-cased with the default locale before sending.
            deviceBrand = Build.MANUFACTURER.toLowerCase();
        }
        deviceParams.put("mobileBrand", deviceBrand);
        deviceParams.put("appVersion", AppInfoUtils.getVersionName(application));
        String deviceId = UserSession.getPushId();
        if (TextDateUtils.isBlank(deviceId)) {
            // Without a push id a random id is made: 10 and nextInt(10000) are added as ints
            // before the empty string is appended, so nextInt 42 gives "52" and the range is "10"
            // to "10009"; a new id is drawn on every call.
            deviceId = 10 + new Random().nextInt(10000) + "";
        }
        deviceParams.put("deviceId", deviceId);

        // The JSON form of the map is logged at error level under the tag deviceParams.
        timber.log.Timber.tag("deviceParams").e(new Gson().toJson(deviceParams));
        mModel.saveAccountSettings(deviceParams)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler)
                {
                    // Response bodies are ignored whatever their status; only errors reach
                    // LoadingErrorSubscriber's handling.
                    @Override
                    public void onNext(@NonNull BaseJson json) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy() these fields are null, so later code in this class must not read them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
