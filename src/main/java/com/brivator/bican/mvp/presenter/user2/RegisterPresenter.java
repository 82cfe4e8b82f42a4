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
@com.jess.arms.a.c.a_2
public class RegisterPresenter
  extends com.jess.arms.c.b<AccountContract.AccountModel, AccountContract.AccountView> {

  private RxErrorHandler errorHandler;
  private Application application;
  private com.jess.arms.http.a.c imageLoader;
  private com.jess.arms.b.c appManager;

  @Inject public RegisterPresenter(AccountContract.AccountModel model,
    AccountContract.AccountView rootView,
    RxErrorHandler errorHandler,
    Application application,
    com.jess.arms.http.a.c imageLoader,
    com.jess.arms.b.c appManager) {
    super(model, rootView);

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override public void a() {
    super.a();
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
    if (isPhoneValid(phone)) {
      d_3.showRememberState(true);
      d_3.finishRefresh();
      c_3.fetchSessionToken(phone)
        .compose(RxUtils.bindLifecycle(d_3))
        .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
          @Override public void onNext(Object o) {
            handleSendResult((BaseJson<String>) o);
          }

          public void handleSendResult(BaseJson<String> json) {
            if (json.isSuccess()) {
              RegisterPresenter.this.d_3.onTokenResult(json.getMsg(), true);
            } else {
              RegisterPresenter.this.d_3.onTokenResult(json.getMsg(), false);
              //这里发送另一个消息，表示请求结束了；以便关闭正在处理的进度提示
              RegisterPresenter.this.d_3.finishLoadMore();
            }
          }

          @Override public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            //无网络时直接结束进度提示
            if (!com.jess.arms.d.d.A(RegisterPresenter.this.application)) RegisterPresenter.this.d_3.finishLoadMore();
          }

          @Override public void onError(Throwable t) {
            super.onError(t);
            RegisterPresenter.this.d_3.onTokenResult("", false);
            //这里发送另一个消息，表示请求结束了；以便关闭正在处理的进度提示
            RegisterPresenter.this.d_3.finishLoadMore();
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
      HashMap<String, String> map = new HashMap<>();
      map.put("tel", phone);
      map.put("password", password);
      map.put("authCode", authCode);
      c_3.fetchUserInfo(map)
        .compose(RxUtils.bindLifecycle(d_3))
        .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, true) {
          @Override public void onNext(Object o) {
            handleRegisterResult((BaseJson<UserMessage>) o);
          }

          public void handleRegisterResult(BaseJson<UserMessage> json) {
            if (json.isSuccess()) {
              AccountContract.AccountView mView = RegisterPresenter.this.d_3;
              mView.onUserInfoResult(json.getMsg(), true);

              UserMessage user = json.getData();
              UserSession.setUser(user);

              //信息完整性验证
              UserMessage.verifyUserInfo(user);
            } else {
              RegisterPresenter.this.d_3.onUserInfoResult(json.getMsg(), false);
            }
          }
        });
    }
  }

  private boolean isPhoneValid(String phone) {
    boolean valid = true;
    if (TextUtils.isEmpty(phone)) {
      return false;
    } else if (!StringUtils2.isMobile(phone)) {//手机号码校验
      d_3.showRememberState(false);
      valid = false;
    } else d_3.showRememberState(true);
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
    if (TextUtils.isEmpty(password)) return false;
    else if (password.length() >= 6 && password.length() <= 18) d_3.showSubmitState(true);
    else {
      d_3.showSubmitState(false);
      valid = false;
    }
    return valid;
  }

  /**
   * 验证注册信息填写是否合法
   */
  private boolean validateRegisterInput(String phone, String password, String authCode) {
    return isPhoneValid(phone) && isAuthCodeValid(authCode) && isPasswordValid(password);
  }
}
