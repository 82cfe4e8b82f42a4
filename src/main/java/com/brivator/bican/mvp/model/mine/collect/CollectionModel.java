/*
 * Lists the user's collected items page by page and updates one article's collection state, both
 * through MainApi from the repository manager. Each Observable subscribes on the IO scheduler and
 * emits on the Android main thread. onDestroy releases the Gson and Application references after
 * the base cleanup.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.collect.CollectionContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.CollectionEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CollectionModel extends com.jess.arms.mvp.BaseModel implements CollectionContract.CollectionModel {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public CollectionModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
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
     * 收藏列表
     */
    @Override
    public Observable<BaseJson<BasePage<CollectionEntity>>> getCollections(int page, int pageSize) {
        // page and pageSize go to getCollectionList unchanged; no bounds are checked here.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getCollectionList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 以状态0更新文章收藏
     */
    @Override
    public Observable<BaseJson> getCollectionStatus(int articleId) {
        // Although the method is named like a lookup, it sends collectArticleStatus with a fixed
        // status of 0 for articleId, so every call sends the same value whatever the current state
        // is.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).collectArticleStatus(articleId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
