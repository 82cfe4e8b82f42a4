/*
 * Drives a phone-number registration screen: sendVerifyCode checks the number and asks the model
 * for a verification code, and register checks phone and password, posts them with the code and,
 * on success, stores the returned user in UserSession. Both requests are bound to the view's
 * lifecycle and run through a LoadingErrorSubscriber built from the application, the error handler
 * and the view, and every outcome is reported back through AccountView callbacks. The phone and
 * password checks also change view state (showRememberState, showSubmitState) as a side effect, so
 * calling them alters the screen even when no request is sent.
 */
package com.brivator.bican.mvp.presenter.user2;

import android.app.Application;
import android.text.TextUtils;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.account.AccountContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.StringUtils2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description 注册
 **/
@com.jess.arms.di.scope.ActivityScope
public class RegisterPresenter
  extends com.jess.arms.mvp.BasePresenter<AccountContract.AccountModel, AccountContract.AccountView> {

  /**
   * Passed with application into every LoadingErrorSubscriber this presenter creates; cleared in
   * onDestroy together with the other helpers.
   */
  private RxErrorHandler errorHandler;
  private Application application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager appManager;

  @Inject public RegisterPresenter(AccountContract.AccountModel model,
    AccountContract.AccountView rootView,
    RxErrorHandler errorHandler,
    Application application,
    com.jess.arms.http.imageloader.ImageLoader imageLoader,
    com.jess.arms.integration.AppManager appManager) {
    super(model, rootView);

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  /**
   * 请求发送验证码
   *
   * @param phone 注册手机号码
   */
  public void sendVerifyCode(String phone) {
    // isPhoneValid returns false for null or empty input without touching the view, and for a
    // malformed number it first sets showRememberState(false); only a number that passes
    // StringUtils2.isMobile reaches the request.
    if (isPhoneValid(phone)) {
      // Repeats the true state already set by isPhoneValid and ends any running refresh indicator
      // before the request starts.
      mRootView.showRememberState(true);
      mRootView.finishRefresh();
      mModel.fetchSessionToken(phone)
        .compose(RxUtils.bindLifecycle(mRootView))
        .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
          @Override public void onNext(Object o) {
            // The cast assumes the model emits BaseJson<String>; any other payload type throws
            // ClassCastException here.
            handleSendResult((BaseJson<String>) o);
          }

          public void handleSendResult(BaseJson<String> json) {
            // Success reports the server message with true and leaves progress handling to the
            // subscriber; only the failure path adds finishLoadMore.
            if (json.isSuccess()) {
              RegisterPresenter.this.mRootView.onTokenResult(json.getMsg(), true);
            } else {
              RegisterPresenter.this.mRootView.onTokenResult(json.getMsg(), false);
              //这里发送另一个消息，表示请求结束了；以便关闭正在处理的进度提示
              RegisterPresenter.this.mRootView.finishLoadMore();
            }
          }

          @Override public void onSubscribe(Disposable disposable) {
            // The base onSubscribe runs first so LoadingErrorSubscriber's own subscription
            // handling happens before the connectivity check.
            super.onSubscribe(disposable);
            //无网络时直接结束进度提示
            if (!com.jess.arms.utils.DeviceUtils.netIsConnected(RegisterPresenter.this.application)) RegisterPresenter.this.mRootView.finishLoadMore();
          }

          @Override public void onError(Throwable t) {
            super.onError(t);
            // After the base error handling, the view gets an empty message and false, so it
            // cannot show a server text for transport errors.
            RegisterPresenter.this.mRootView.onTokenResult("", false);
            //这里发送另一个消息，表示请求结束了；以便关闭正在处理的进度提示
            RegisterPresenter.this.mRootView.finishLoadMore();
          }
        });
    }
  }

  /**
   * 提交注册消息
   *
   * @param phone    注册手机号码
   * @param password 注册密码
   * @param authCode 验证码
   */
  public void register(String phone, String password, String authCode) {
    // 用户密码不能为空
    if (validateRegisterInput(phone, password, authCode)) {
      // The keys tel, password and authCode are the field names the model receives for the
      // registration request.
      HashMap<String, String> map = new HashMap<>();
      map.put("tel", phone);
      map.put("password", password);
      map.put("authCode", authCode);
      mModel.fetchUserInfo(map)
        .compose(RxUtils.bindLifecycle(mRootView))
        .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
          @Override public void onNext(Object o) {
            handleRegisterResult((BaseJson<UserMessage>) o);
          }

          public void handleRegisterResult(BaseJson<UserMessage> json) {
            // On success the view is told first, then the user is stored with the notify flag
            // true, then verifyUserInfo checks the object that is already in the session.
            if (json.isSuccess()) {
              AccountContract.AccountView mView = RegisterPresenter.this.mRootView;
              mView.onUserInfoResult(json.getMsg(), true);

              UserMessage user = json.getData();
              UserSession.setUserWithNotify(user, true);

              //信息完整性验证
              UserMessage.verifyUserInfo(user);
            } else {
              // A failed registration passes the server message with false and leaves UserSession
              // unchanged.
              RegisterPresenter.this.mRootView.onUserInfoResult(json.getMsg(), false);
            }
          }
        });
    }
  }

  /**
   * Besides returning the result, this mirrors it into showRememberState for non-empty input; an
   * empty number returns false and leaves that state as it was.
   */
  private boolean isPhoneValid(String phone) {
    boolean valid = true;
    if (TextUtils.isEmpty(phone)) {
      return false;
    } else if (!StringUtils2.isMobile(phone)) {//手机号码校验
      mRootView.showRememberState(false);
      valid = false;
    } else mRootView.showRememberState(true);
    return valid;
  }

  /**
   * 验证码有效性判断
   *
   * @param authCode 验证码
   * @return 是否有效
   */
  private boolean isAuthCodeValid(String authCode) {
    return true;
  }

  /**
   * @param password 注册密码
   * @return 密码长度在6-18之间
   */
  private boolean isPasswordValid(String password) {
    boolean valid = true;
    // Bounds are inclusive: length 6 or 18 passes and sets showSubmitState(true), length 5 or 19
    // fails and sets it false; an empty password returns false without changing the submit state.
    if (TextUtils.isEmpty(password)) return false;
    else if (password.length() >= 6 && password.length() <= 18) mRootView.showSubmitState(true);
    else {
      mRootView.showSubmitState(false);
      valid = false;
    }
    return valid;
  }

  /**
   * 验证注册信息填写是否合法
   */
  private boolean validateRegisterInput(String phone, String password, String authCode) {
    // The && chain short-circuits left to right, so an invalid phone stops evaluation before the
    // password check and showSubmitState keeps its previous value.
    return isPhoneValid(phone) && isAuthCodeValid(authCode) && isPasswordValid(password);
  }
}
