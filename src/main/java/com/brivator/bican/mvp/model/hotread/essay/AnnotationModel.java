/*
 * Wraps six annotation and essay-detail requests as RxJava Observables for a presenter to
 * subscribe to. Each method gets the BeautifulEssayApi Retrofit service from the
 * mRepositoryManager inherited from BaseModel and calls one endpoint with the caller's arguments
 * unchanged. It then runs the call on the IO scheduler and delivers the result or error on the
 * Android main thread. The Gson and Application fields are set in the constructor and cleared in
 * onDestroy, and no request method reads them.
 */
package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;
import com.brivator.bican.mvp.model.api.BeautifulEssayApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, so a Dagger component with that scope keeps a single instance of this model.
 */
@ActivityScope
public class AnnotationModel extends BaseModel
        implements BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel {

    private Application application;
    private Gson gson;

    /**
     * Dagger builds this through AnnotationModelFactory; the repository manager goes to BaseModel,
     * which exposes it to the request methods as mRepositoryManager.
     */
    @Inject
    public AnnotationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the Gson and Application references are dropped.
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson<BeautifulEssayDetailEntity>> requestEssayDetail(HashMap<String, String> params) {
        // Sends the query map to getBeautifulArticle; subscribeOn moves the call off the caller's
        // thread and observeOn hands the outcome to the main thread, so subscribers may update
        // views directly.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .getBeautifulArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateAnnotation(HashMap<String, String> params) {
        // Posts the map to saveBeautifulConclusion; the result is a raw BaseJson with no typed
        // payload.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .saveBeautifulConclusion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitReply(HashMap<String, String> params) {
        // Posts the map to modifyBeautifulConclusion, with the same scheduling as the other calls.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .modifyBeautifulConclusion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<AddAnnotationResult>> addAnnotation(HashMap<String, String> params) {
        // Posts the map to saveBeautifulAnnotation; the payload is parsed as AddAnnotationResult.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .saveBeautifulAnnotation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteAnnotation(String recid) {
        // The record id string is the only argument passed to removeBeautifulAnnotation.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .removeBeautifulAnnotation(recid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> likeAnnotation(String id) {
        // Calls completeAppraise with the id and returns a raw BaseJson.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .completeAppraise(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
