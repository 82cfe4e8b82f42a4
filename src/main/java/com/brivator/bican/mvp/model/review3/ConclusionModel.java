/*
 * Activity-scoped model with two submit calls. Each forwards a caller-built map unchanged to a
 * different Retrofit service and returns an untyped BaseJson Observable. Both requests are
 * subscribed on the IO scheduler and observed on the Android main thread. Gson and Application are
 * held from construction until onDestroy nulls them, and neither submit method reads them.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.review.ConclusionContract;
import com.brivator.bican.mvp.model.api.BeautifulEssayApi;
import com.brivator.bican.mvp.model.api.ConclusionAnnotationApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ConclusionModel extends com.jess.arms.mvp.BaseModel implements ConclusionContract.SubmitModel {
    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public ConclusionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> submitAnnotation(HashMap<String, String> commitMap) {
        // Goes to modifyAnnotation on ConclusionAnnotationApi, the same endpoint that
        // CompositionModel.updateComposition uses.
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class).modifyAnnotation(commitMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitComment(HashMap<String, String> commitMap) {
        // Goes to BeautifulEssayApi instead. The map's keys are the caller's responsibility.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class).modifyBeautifulAnnotation(commitMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
