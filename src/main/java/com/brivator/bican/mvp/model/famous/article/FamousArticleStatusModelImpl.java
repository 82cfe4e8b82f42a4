/*
 * Model for the article comment contract. It fetches a paged list of collected articles and
 * updates a collect state, both through FamousTeacherApi, with requests on the io scheduler
 * delivered on the Android main thread.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.article.ArticleCommentContract;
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
public class FamousArticleStatusModelImpl extends BaseModel implements ArticleCommentContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousArticleStatusModelImpl(IRepositoryManager appManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<FamousArticleListEntity>>> getFavoriteArticles(HashMap<String, String> param) {
        // The param map is passed straight to getCollectionList, so paging keys are whatever the
        // caller puts in it.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getCollectionList(param).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateFavoriteStatus(String teacherId, String action) {
        // teacherId and action go to collectArticle as its first and second arguments, the same
        // endpoint FamousArticleModelImpl uses for status changes.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).collectArticle(teacherId, action).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }
}
