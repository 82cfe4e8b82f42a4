/*
 * Signs a user in with phone number and password, stores the returned user in UserSession, and
 * then reports this device's details to the server. login sends the credentials as a map. A
 * successful reply saves the user, notifies the view only when UserMessage.verifyUserInfo accepts
 * the data, and calls uploadDeviceInfo. A failed reply passes the server message to the view with
 * false. Both requests are bound to the view's lifecycle through RxUtils.bindToLifecycle.
 */
package com.brivator.bican.mvp.presenter.login;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.user.message.UserMessageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.AppUtils;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class LoginPresenter extends BasePresenter<UserMessageContract.Model, UserMessageContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    @Inject
    public LoginPresenter(UserMessageContract.Model model, UserMessageContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    public void login(String mobile, String password) {
        // Credentials go under the keys tel and password exactly as given, with no local check for
        // empty input.
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", mobile);
        map.put("password", password);

        mModel.loadUserMessage(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object o) {
                        // Unchecked cast: loadUserMessage must emit BaseJson<UserMessage>.
                        handleLogin((BaseJson<UserMessage>) o);
                    }

                    public void handleLogin(BaseJson<UserMessage> userMessageBaseJson) {
                        if (userMessageBaseJson.isSuccess()) {
                            UserMessage data = userMessageBaseJson.getData();
                            // The user is stored with notify true before the profile check, so the
                            // session holds the user even when the view is not told of success.
                            UserSession.setUserWithNotify(data, true);
                             if (UserMessage.verifyUserInfo(data)){
                                 //资料完整
                                 LoginPresenter.this.mRootView.showUserMessage(userMessageBaseJson.getMsg(), true);
                             }
                            // The device upload runs after every successful login, whether or not
                            // the profile check passed.
                            uploadDeviceInfo();
                        } else {
                            LoginPresenter.this.mRootView.showUserMessage(userMessageBaseJson.getMsg(), false);
                        }
                    }

                });
    }


    public void uploadDeviceInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("mobileSystemType", "Android");
        params.put("mobileSystemVersion", Build.VERSION.RELEASE);
        // An empty manufacturer string is replaced with the literal UnknowBrand.
        params.put("mobileBrand", TextUtils.isEmpty(Build.MANUFACTURER)? "UnknowBrand":Build.MANUFACTURER);
        timber.log.Timber.d("PLOGIN-->brand  "+Build.MANUFACTURER);
        params.put("appVersion", AppUtils.getVersionName(application));
        // 没有推送 id 时用随机数代替
        params.put("deviceId", (TextDateUtils.isBlank(UserSession.getPushId()) ? ("" + (10 + new Random().nextInt(10000))) : UserSession.getPushId()));

        // Logs the full parameter map as JSON at error level under the tag deviceParams.
        timber.log.Timber.tag("deviceParams").e(new Gson().toJson(params));
        // Uses the two-argument subscriber constructor, unlike the login request.
        mModel.submitUserInfo(params)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleDeviceInfo((BaseJson) o);
                    }

                    public void handleDeviceInfo(@NonNull BaseJson baseJson) {
                    }

                });
    }


    // 销毁时释放引用
    @Override
    public void onDestroy() {
        // Runs super.onDestroy() first, then clears the injected fields. Any later code that reads
        // application or errorHandler gets null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
