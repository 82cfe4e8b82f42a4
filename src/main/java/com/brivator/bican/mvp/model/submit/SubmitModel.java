/*
 * Sends feedback and settings data to the server. Both request methods obtain MainApi from the
 * repository manager, subscribe on the IO scheduler, and observe on the Android main thread. The
 * Gson and Application references are released in onDestroy.
 */
package com.brivator.bican.mvp.model.submit;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SubmitModel extends com.jess.arms.mvp.BaseModel
        implements SettingSaveContract.SettingSaveModel {
    private Gson gson;
    private Application application;

    @Inject
    public SubmitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Deprecated
    public Observable<BaseJson> postForm(String issue, String version) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .submitFeedback(issue, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> saveSettings(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .submitFeedbackByType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
