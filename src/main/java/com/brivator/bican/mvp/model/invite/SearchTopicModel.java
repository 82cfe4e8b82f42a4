/*
 * Supplies topic search data: categories from the article type endpoint, topics converted locally
 * from category or same-topic lists by the singleton mappers, and topics looked up by name and
 * mapped by a TopicEntityMapper bound to this model. Every method emits on the Android main
 * thread, with loading or mapping on the io scheduler.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.TopicSearchContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SearchTopicModel extends com.jess.arms.mvp.BaseModel implements TopicSearchContract.Model {
    /**
     * Package-private so that TopicEntityMapper can log through it; nulled in onDestroy.
     */
    Gson gson;
    private Application application;

    @Inject
    public SearchTopicModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<List<FreeWriteCategory>>> getTopicCategories(String keyWords) {
        Map<String, String> params = new HashMap<>();
        if (!TextDateUtils.isBlank(keyWords)) {
            params.put("keyWords", keyWords);
        }
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The list is wrapped and converted on the io scheduler by FreeWriteTopicMapper, which emits
     * one List<SearchTopic> on the main thread.
     */
    @Override
    public Observable<List<SearchTopic>> searchTopics(List<FreeWriteCategory> categories) {
        return Observable.just(categories).subscribeOn(Schedulers.io())
                .flatMap(FreeWriteTopicMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same pipeline as searchTopics but goes through TopicWriteMapper, which parses each
     * typeId as an int and errors the stream on a non-numeric one.
     */
    @Override
    public Observable<List<SearchTopic>> getTopicsByList(List<TopicWrite> topics) {

        return Observable.just(topics).subscribeOn(Schedulers.io())
                .flatMap(TopicWriteMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A fresh mapper holding this model is created per call. A failed response or empty data
     * yields an empty list instead of an error.
     */
    @Override
    public Observable<List<SearchTopic>> getTopicByName(String typeName) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchTopic(typeName)
                .subscribeOn(Schedulers.io())
                .flatMap(TopicEntityMapper.create(this)).observeOn(AndroidSchedulers.mainThread());
    }


}
