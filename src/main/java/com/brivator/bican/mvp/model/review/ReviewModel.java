/*
 * Activity-scoped model for the task review contract. It lists published articles by query
 * parameters through TaskApi and posts a single article id to CompositionApi's recommendArticle
 * endpoint. Both Observables subscribe on the IO scheduler and emit on the main thread, and
 * neither one goes through the response cache.
 */
package com.brivator.bican.mvp.model.review;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task2.TaskReviewContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReviewModel extends com.jess.arms.mvp.BaseModel implements TaskReviewContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;
    }

    @Override
    public Observable<BaseJson<BasePage<StudentReviewListEntity>>> getReviewList(HashMap<String, String> params) {
        // The params map is passed to getPublishedArticleList untouched, so the caller must set
        // any paging or filter keys. The page comes back wrapped in BasePage.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getPublishedArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteReview(String articleId) {
        // Only the article id is sent, and the result is the untyped BaseJson.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).recommendArticle(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
