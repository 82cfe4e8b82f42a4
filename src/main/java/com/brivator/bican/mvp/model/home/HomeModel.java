/*
 * Feeds the home/found screen with four calls. An entry flag comes from HomeApi, the banner list
 * and the article list come through the RxCache store, and notices come uncached from MainApi.
 * Every call subscribes on the IO scheduler and delivers on the Android main thread. The two
 * cached calls read the held Application to check connectivity when the Observable is built, so
 * they must not be called after onDestroy has cleared it.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.pelvodor.fumin.mvp.api.HomeApi;
import com.pelvodor.fumin.mvp.entity.PelvoDorEntryShowEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DeviceUtils;
import com.brivator.bican.mvp.found.FoundContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.notice.IndexNoticeEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel implements FoundContract.FoundContractModel {
    private Gson gson;
    private Application application;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<PelvoDorEntryShowEntity>> requestPelvoDorEntry() {
        return mRepositoryManager
                .obtainRetrofitService(HomeApi.class)
                .isShowStudies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<BannerSimpleInfo>>> requestBannerList() {
        // There is no DynamicKey, so the banner list occupies one cache entry. Online calls evict
        // it and refetch, while offline calls reuse the last stored list if there is one.
        return mRepositoryManager
                .obtainCacheService(ArticleCacheProviders.class)
                .getBannerList(mRepositoryManager
                        .obtainRetrofitService(MainApi.class)
                        .getBannerListCache(), new EvictProvider(DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<FoundCompositonListEntity>>> requestFoundList(HashMap<String, String> params) {
        // The params map serves as the DynamicKey, so different params get separate cache slots.
        // An online call still evicts the whole provider, so slots for other params are dropped as
        // well. Offline calls return the slot that matches these params.
        return mRepositoryManager
                .obtainCacheService(ArticleCacheProviders.class)
                .getArticleList(mRepositoryManager
                        .obtainRetrofitService(CompositionApi.class)
                        .getArticleListCache(params), new DynamicKey(params), new EvictProvider(DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<IndexNoticeEntity>>> requestNoticeList() {
        // Notices bypass the cache, so they have no offline fallback; each subscription goes to
        // MainApi.
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .getBulletinMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
