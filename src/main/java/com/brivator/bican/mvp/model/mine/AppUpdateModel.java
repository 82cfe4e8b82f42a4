/*
 * Implements the update contract's model with two network requests, both taken from the MainApi
 * service that ApiProvider returns. Each request runs on the RxJava IO scheduler and delivers its
 * result or error on the Android main thread. The injected Gson and Application are used by
 * neither request and are kept only until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract2.UpdateAppContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AppUpdateModel extends BaseModel implements UpdateAppContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public AppUpdateModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so once destroyed the model keeps no reference to either
        // object.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> confirmUpdate() {
        return ApiProvider.getService(MainApi.class).logOut()
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UpDateAppEntity>> checkUpdate(String version) {
        // The version string is forwarded unchanged with a fixed second argument of "0".
        // subscribeOn moves the call onto the IO pool, and observeOn hands the parsed entity or
        // the error to the main thread.
        return ApiProvider.getService(MainApi.class).checkAppUpdate(version, "0")
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
