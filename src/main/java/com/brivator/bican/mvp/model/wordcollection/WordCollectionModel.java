/*
 * Lists and deletes collected statements through MainApi, using a Retrofit service fetched from
 * the repository manager on each call. Both requests run on the io scheduler and deliver results
 * on the Android main thread. Gson and the Application are held only until onDestroy.
 */
package com.brivator.bican.mvp.model.wordcollection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.wordcollection.WordCollectionContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.annotation.WordCollectionListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class WordCollectionModel extends com.jess.arms.mvp.BaseModel implements WordCollectionContract.WordCollectionModel {
    private Gson gson;
    private Application application;

    @Inject
    public WordCollectionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The caller's map is sent as is, so the caller chooses the paging and filter keys; nothing is
     * added or checked here.
     */
    @Override
    public Observable<BaseJson<BasePage<WordCollectionListEntity>>> getWordCollectionList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).selectCollectionStatements(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Deletes one collected statement identified by its string id and returns only the bare
     * BaseJson status wrapper.
     */
    @Override
    public Observable<BaseJson> deleteWordCollection(String statementsId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).deleteCollectionStatements(statementsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
