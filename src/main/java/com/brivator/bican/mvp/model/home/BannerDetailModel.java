/*
 * Loads banner details from three sources chosen by the caller. The first is a MainApi endpoint
 * behind the RxCache store; the other two are uncached FamousTeacherApi and HomeApi endpoints. All
 * three return BaseJson<BannerDetailInfo>, subscribe on the IO scheduler and deliver on the
 * Android main thread. The cached path reads the held Application to test connectivity, so it must
 * not be called after onDestroy has cleared it.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.pelvodor.fumin.mvp.api.HomeApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DeviceUtils;
import com.brivator.bican.mvp.found.BannerDetailContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class BannerDetailModel extends BaseModel implements BannerDetailContract.BannerDetailContractModel {
    private Gson gson;
    private Application application;

    @Inject
    public BannerDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 通用banner接口(带缓存)
     */
    @Override
    public Observable<BaseJson<BannerDetailInfo>> requestBannerDetail(String id) {
        // Connectivity is checked when this method runs, not at subscription. When online,
        // EvictProvider(true) makes RxCache drop this provider's stored data and fetch from
        // MainApi. When offline, it answers from the entry stored under DynamicKey(id) if there is
        // one. For example, id "7" fetched online is stored under key "7", and the same id
        // requested offline returns that copy.
        return mRepositoryManager
                .obtainCacheService(ArticleCacheProviders.class)
                .getBannerById(mRepositoryManager
                        .obtainRetrofitService(MainApi.class)
                        .getBannerDetailCache(id), new DynamicKey(id), new EvictProvider(DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 名家banner接口
     */
    @Override
    public Observable<BaseJson<BannerDetailInfo>> requestBannerDetailByType(String id) {
        // This call has no cache layer: every subscription goes to FamousTeacherApi, with no
        // offline fallback.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .getBannerDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * home banner接口
     */
    @Override
    public Observable<BaseJson<BannerDetailInfo>> requestBannerDetailByCode(String id) {
        // HomeApi lives in a separate package but is obtained from the same repository manager, so
        // it shares that manager's Retrofit setup.
        return mRepositoryManager
                .obtainRetrofitService(HomeApi.class)
                .getBannerDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
