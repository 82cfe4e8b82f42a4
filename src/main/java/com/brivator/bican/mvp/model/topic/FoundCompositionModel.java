/*
 * Supplies TopicDetailContract's data. One call fetches a page of FoundCompositonListEntity items
 * from CompositionApi using a parameter map; the other fetches a TopicDetail by id from MainApi.
 * Both Observables subscribe on the IO scheduler and emit on the Android main thread, so callers
 * can update views from the results. onDestroy clears the stored Gson and Application references.
 */
package com.brivator.bican.mvp.model.topic;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.topic.TopicDetailContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FoundCompositionModel extends com.jess.arms.mvp.BaseModel implements TopicDetailContract.TopicDetailModel {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public FoundCompositionModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getTopicComments(HashMap<String, String> params) {
        // The params map goes straight to getArticleListByProposition, and the result arrives as a
        // BaseJson wrapping a BasePage of list entries.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class)
                .getArticleListByProposition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TopicDetail>> getTopicDetail(String id) {
        // Looks up the topic by id through MainApi; the request is made only once the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getTopicDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
