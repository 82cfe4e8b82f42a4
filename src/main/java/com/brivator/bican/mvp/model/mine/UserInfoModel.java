/*
 * Implements the user-check contract's model with one request. It sends an issue id to MainApi's
 * completeClassInfo and returns the user record from the reply. The request subscribes on the IO
 * scheduler and delivers on the Android main thread. Gson and Application are held only until
 * onDestroy.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract2.UserCheckContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 用户信息
 */
@ActivityScope
public class UserInfoModel extends BaseModel implements UserCheckContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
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
    public Observable<BaseJson<UserMessage>> checkUserStatus(String issueID) {
        // issueID is forwarded unchanged. A null or empty value reaches the service as given,
        // since this model makes no check.
        return ApiProvider.getService(MainApi.class).completeClassInfo(issueID)
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
