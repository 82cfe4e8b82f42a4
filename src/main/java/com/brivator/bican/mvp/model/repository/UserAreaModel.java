/*
 * Provides the user area screen with a fetch of the user's area information and an appeal
 * submission, both through MainApi. Each call obtains the service from the repository manager
 * stored by the base model, runs on the IO scheduler and delivers to the Android main thread.
 * onDestroy releases the stored Gson and Application.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.user.UserAreaContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserAreaEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserAreaModel extends com.jess.arms.mvp.BaseModel implements UserAreaContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public UserAreaModel(IRepositoryManager appManager, Gson gson, Application application) {
        super(appManager);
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
    public Observable<BaseJson<UserAreaEntity>> getUserArea() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getUserAreaInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateUserInfo(String avatar,String appeal) {
        // Forwards both strings unchanged and in the same order to appealClass, so null or empty
        // values reach the API call as given.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).appealClass(avatar,appeal).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
