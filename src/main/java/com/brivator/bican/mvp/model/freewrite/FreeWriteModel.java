/*
 * Supplies data for the write-detail contract: a paged composition list filtered by request
 * parameters, and the detail of one category by its id. Both requests go through
 * ArticleCacheProviders. Each is keyed with a DynamicKey, so different parameter sets or ids get
 * separate cache entries. Both evict their entry when DeviceUtils.netIsConnected returns true.
 * Results subscribe on io and emit on the main thread. application is read at request time and
 * cleared in onDestroy, so requests must be made before teardown.
 */
package com.brivator.bican.mvp.model.freewrite;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract.WriteDetailContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategoryDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FreeWriteModel extends com.jess.arms.mvp.BaseModel implements WriteDetailContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FreeWriteModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * paramsMap is passed both to the Retrofit call and into the DynamicKey, so the cached page is
     * tied to this exact set of parameters.
     */
    @Override
    public Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getFoundCompositionList(HashMap<String, String> paramsMap) {
        // the request goes through the cache provider, keyed by the request params
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class)
                .getArticleList(mRepositoryManager.obtainRetrofitService(CompositionApi.class).getArticleListCache(paramsMap),
                        new DynamicKey(paramsMap), new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The category id is the DynamicKey, so each category's detail has its own cache entry under
     * the same connectivity-based eviction as the list.
     */
    @Override
    public Observable<BaseJson<FreeWriteCategoryDetail>> getWriteCategoryDetail(String articleTypeId) {
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class)
                .getArticleType(mRepositoryManager.obtainRetrofitService(MainApi.class).getFreeWriteCategoryDetailCache(articleTypeId),
                        new DynamicKey(articleTypeId), new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
