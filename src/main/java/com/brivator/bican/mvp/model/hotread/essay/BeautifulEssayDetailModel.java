/*
 * Exposes the essay detail screen's seven server requests as RxJava Observables. Each method gets
 * a Retrofit service from the inherited mRepositoryManager and passes its arguments straight to
 * one endpoint. It then subscribes on the IO scheduler and delivers results on the Android main
 * thread. Six methods use BeautifulEssayApi and submitComment uses MainApi. The Gson and
 * Application fields are assigned on construction and cleared in onDestroy, and no request reads
 * them.
 */
package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;
import com.brivator.bican.mvp.model.api.BeautifulEssayApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * With the activity scope, a component of that scope holds a single shared instance.
 */
@ActivityScope
public class BeautifulEssayDetailModel extends BaseModel
        implements BeautifulEssayDetailContract.BeautifulEssayDetailContractModel {

    private Application application;
    private Gson gson;

    /**
     * Dagger calls this through BeautifulEssayDetailModelFactory; BaseModel keeps the repository
     * manager as mRepositoryManager.
     */
    @Inject
    public BeautifulEssayDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first, then both held references are set to null.
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson<BeautifulEssayDetailEntity>> requestEssayDetail(HashMap<String, String> params) {
        // The same getBeautifulArticle call that AnnotationModel makes, with the caller's map
        // passed unchanged.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .getBeautifulArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<BeautifulEssayCommentListEntity>>> requestCommentList(HashMap<String, String> params) {
        // Comments come from getCommentList, and any paging values travel inside the map; the
        // response wraps one BasePage of comment entries.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .getCommentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> requestFavoriteState(String essayId, String type) {
        // Sends essayId then type to addComment and expects an Integer payload.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .addComment(essayId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> requestRatingState(String type, String minute, String essayId) {
        // Forwards type, minute and essayId to replyComment in that order; all three are Strings,
        // so a swapped order would still compile but send the wrong values.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .replyComment(type, minute, essayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> likeEssay(String essayId) {
        // Calls removeComment with the essay id as its only argument.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .removeComment(essayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitReport(String reason, String reportContent) {
        // Passes reason then reportContent to collectArticle; both are Strings, so their order
        // must match that endpoint's parameters.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .collectArticle(reason, reportContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitComment(HashMap<String, String> parmas) {
        // The only request here that goes through MainApi; the map is passed as-is to
        // insertCollectionStatement.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .insertCollectionStatement(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
