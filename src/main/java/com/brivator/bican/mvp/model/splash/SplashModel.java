/*
 * The network side of the launch screen: it reports launch data and fetches the list of splash
 * pictures through MainApi. Both calls take the MainApi Retrofit service from the repository
 * manager, subscribe on the io scheduler and observe on the Android main thread. They return
 * Observables that the caller has to subscribe to.
 */
package com.brivator.bican.mvp.model.splash;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.splash.SplashContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.splash.SplashPictureEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 启动页Model
 */
@com.jess.arms.di.scope.ActivityScope
public class SplashModel extends com.jess.arms.mvp.BaseModel implements SplashContract.SplashModel {
    private Gson gson;
    private Application application;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown, so the model keeps no Application reference once
        // its scope ends.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> reportLaunch(Map<String, String> map) {
        // The map is forwarded to uploadDevicesInfo unchanged. The reply is a BaseJson with no
        // payload type.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).uploadDevicesInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<SplashPictureEntity>>> fetchSplashPictures(String type, String appId) {
        // type and appId are passed as given. A null or empty value is not checked here.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getSplashPictureList(type, appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
