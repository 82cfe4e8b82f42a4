/*
 * Gives the AccountInfoContract presenter three MainApi calls that run on RxJava's io scheduler
 * and emit on the Android main thread. The first is an auth-code request with a type argument of
 * 0. The second is a login with username and password that returns a UserMessage. The third
 * uploads a caller-built string map to uploadDevicesInfo.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.AccountInfoContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserPasswordModel extends com.jess.arms.mvp.BaseModel implements AccountInfoContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public UserPasswordModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<String>> loadAccountStatus(String phone) {
        // The 0 here versus 1 in UserLoginModel.bindPhone is the only difference between the two
        // sendAuthCode calls.
        return ApiProvider.service(MainApi.class).sendAuthCode(phone, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UserMessage>> updateAccountField(String username, String password) {
        // Credentials are passed straight through to MainApi.login with no checks here.
        return ApiProvider.service(MainApi.class).login(username, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> saveAccountSettings(Map<String, String> params) {
        // The map is forwarded as given; its contents are entirely up to the caller.
        return ApiProvider.service(MainApi.class).uploadDevicesInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
