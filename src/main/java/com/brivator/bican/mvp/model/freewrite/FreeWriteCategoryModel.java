/*
 * Supplies the list of free-writing categories as an observable that passes through a cache
 * provider and is delivered on the Android main thread. The constructor keeps Gson and the
 * Application, and onDestroy clears both. requestFreeWriteCategories reads application to check
 * connectivity, so it must be called before onDestroy. The repository field is filled after
 * construction by the members injector and is not read in this class.
 */
package com.brivator.bican.mvp.model.freewrite;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.invite.InviteRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FreeWriteCategoryModel extends com.jess.arms.mvp.BaseModel implements FreeWriteCategoryContract.FreeWriteCategoryContractModel {

    /**
     * Package-private so the generated members injector in the same package can assign it after
     * the constructor has run.
     */
    @Inject
    InviteRepository repository;

    private Gson gson;
    private Application application;

    @Inject
    public FreeWriteCategoryModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<List<FreeWriteCategory>>> requestFreeWriteCategories() {
        // The Retrofit observable is handed to the cache provider with an EvictProvider whose flag
        // is the result of DeviceUtils.netIsConnected. A true flag evicts the cached entry and
        // forces a fresh fetch; a false flag lets the cached list be returned. The work subscribes
        // on the io scheduler and emits on the main thread.
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class)
                .getArticleTypeList(mRepositoryManager.obtainRetrofitService(MainApi.class).getFreeWriteCategoryCache(),
                        new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
