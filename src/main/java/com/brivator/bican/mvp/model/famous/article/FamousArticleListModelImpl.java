/*
 * Model for the article list screen that turns two presenter calls into Retrofit requests on
 * FamousTeacherApi. One loads a paged article list from a map of query parameters, and the other
 * deletes one article by id. Each returns an Observable that does its network work on the io
 * scheduler and delivers on the Android main thread.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.article.ArticleListContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousArticleListModelImpl extends BaseModel implements ArticleListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousArticleListModelImpl(IRepositoryManager appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    // Clears the injected references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<FamousArticleListEntity>>> getArticleList(HashMap<String, String> param) {
        // The param map goes to getArticleListBySelf unchanged, and the result wraps a BasePage of
        // FamousArticleListEntity in BaseJson.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getArticleListBySelf(param).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteArticle(String id) {
        // Deletion returns a raw BaseJson with no typed payload.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).deleteArticle(id).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }
}
