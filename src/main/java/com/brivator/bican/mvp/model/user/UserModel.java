/*
 * Serves UserMessageContract with two requests. loadUserMessage sends a parameter map to
 * UserApi.loginByPassword, and submitUserInfo sends a map to MainApi.uploadDevicesInfo. Both
 * return cold Observables that do the network work on the IO scheduler and deliver the outcome on
 * the Android main thread.
 */
package com.brivator.bican.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.user.message.UserMessageContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserModel extends com.jess.arms.mvp.BaseModel implements UserMessageContract.Model {
    private Gson gson;
    private Application application;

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

    /**
     * The HashMap goes to loginByPassword unchanged. The caller must supply every field the
     * request needs, since nothing is added here.
     */
    @Override
    public Observable<BaseJson<UserMessage>> loadUserMessage(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .loginByPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Accepts any Map, not just a HashMap, and sends it unchanged to uploadDevicesInfo. Only
     * success or failure comes back, as an untyped BaseJson.
     */
    @Override
    public Observable<BaseJson> submitUserInfo(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .uploadDevicesInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
