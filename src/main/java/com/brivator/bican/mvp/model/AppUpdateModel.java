/*
 * Supplies the update check for the update screen: checkUpdate asks MainApi.checkAppUpdate through
 * the repository manager's Retrofit service and returns the response observable. The network work
 * runs on the IO scheduler and results arrive on the Android main thread. The injected Gson and
 * Application are held only until onDestroy clears them.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.UpdateContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AppUpdateModel extends com.jess.arms.mvp.BaseModel implements UpdateContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public AppUpdateModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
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
    public Observable<BaseJson<UpDateAppEntity>> checkUpdate(String versionName) {
        // The second argument is always the literal "0"; only versionName varies between calls.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).checkAppUpdate(versionName,"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
