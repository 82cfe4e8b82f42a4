/*
 * Activity-scoped model with two account requests. fetchSessionToken sends a phone number to
 * MainApi's sendAuthCode endpoint. fetchUserInfo posts a caller-built map to UserApi's
 * registerUser endpoint and returns a typed UserMessage. Both subscribe on the IO scheduler and
 * observe on the Android main thread, and Gson and Application are held until onDestroy nulls
 * them.
 */
package com.brivator.bican.mvp.model.user2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.user.UserContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserModel extends com.jess.arms.mvp.BaseModel implements UserContract.AccountModel {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<String>> fetchSessionToken(String phone) {
        // The second argument is always the fixed 0; only the phone number comes from the caller.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).sendAuthCode(phone, 0).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UserMessage>> fetchUserInfo(HashMap<String, String> map) {
        // The map is forwarded unchanged, so the caller alone decides which fields it carries.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).registerUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
