/*
 * Activity-scoped model with one request. fetchContent sends an article id to CompositionApi's
 * recommendArticle endpoint and returns the untyped BaseJson result, subscribed on the IO
 * scheduler and observed on the Android main thread. The Gson and Application fields live from
 * construction until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.review.TopicContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class TopicModel extends com.jess.arms.mvp.BaseModel implements TopicContract.ContentModel {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public TopicModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        // Base cleanup precedes clearing the fields.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchContent(String articleId) {
        // The id is not checked here; it goes to the service call unchanged.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).recommendArticle(articleId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
