/*
 * Gives the AccountContract presenter three MainApi calls, each running on RxJava's io scheduler
 * and emitting on the Android main thread. bindPhone sends the number to sendAuthCode. bindEmail
 * sends a number and verification code to reBindTel. loadAccountInfo fetches the current
 * UserMessage without arguments.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.AccountContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserLoginModel extends com.jess.arms.mvp.BaseModel implements AccountContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public UserLoginModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<String>> bindPhone(String phone) {
        // The second argument 1 differs from UserPasswordModel.loadAccountStatus, which calls the
        // same sendAuthCode endpoint with 0.
        return ApiProvider.service(MainApi.class).sendAuthCode(phone, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<String>> bindEmail(String phone, String verifyCode) {
        // Both strings are passed through in order, phone first and verifyCode second.
        return ApiProvider.service(MainApi.class).reBindTel(phone, verifyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UserMessage>> loadAccountInfo() {
        return ApiProvider.service(MainApi.class).getUserMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
