/*
 * Activity-scoped model that searches users by passing a parameter map to getUserList on the
 * Retrofit UserApi service. It returns a lazy Observable that runs on io and emits on the main
 * thread. Gson and Application are released in onDestroy.
 */
package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.search.UserSearchContract;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.search.UserInfoListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserInfoModel extends com.jess.arms.mvp.BaseModel implements UserSearchContract.UserSearchModel {
    private Gson gson;
    private Application application;

    @Inject
    public UserInfoModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then nulls both fields so the destroyed model no longer
        // references them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<UserInfoListEntity>>> searchUsers(HashMap<String, String> params) {
        // The params map is forwarded as given; the request starts only when subscribed, runs on
        // io, and delivers on the main thread.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserList(params)// 使用Retrofit对象
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
