/*
 * Backs a certification-status screen with two requests to the teacher Retrofit service: the
 * current certificate status, and the same banner list that FamousTeacherModel fetches with the
 * argument "0". Both return Observables that run on the I/O scheduler and emit on the Android main
 * thread. The Gson and Application references are cleared in onDestroy.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.FamousAuthContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousTeacherModel2 extends BaseModel implements FamousAuthContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public FamousTeacherModel2(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<FamousAuthStatusEntity>> getAuthStatus() {
        // Takes no arguments, so the request is built entirely from the service method's own
        // definition.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getCertificateStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<BannerSimpleInfo>>> getBanners() {
        // This is the same request as FamousTeacherModel.getBanners, so a change to the banner
        // argument has to be made in both places to keep them matching.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getBannerList("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
