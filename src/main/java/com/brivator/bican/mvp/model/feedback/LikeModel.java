/*
 * Submits a report for ReportContract by posting a parameter map through the UserApi Retrofit
 * service. It returns an Observable whose network work runs on the IO scheduler and whose results
 * arrive on the Android main thread.
 */
package com.brivator.bican.mvp.model.feedback;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.feedback.ReportContract;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class LikeModel extends com.jess.arms.mvp.BaseModel implements ReportContract.ReportModel {
    private Gson gson;
    private Application application;

    @Inject
    public LikeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the Gson and Application references are dropped so
        // the destroyed model no longer holds them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitReport(HashMap<String, String> params) {
        // Passes params unchanged to UserApi.findPassword. Retrofit's Observable is cold, so
        // nothing is sent until a subscriber subscribes.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .findPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
