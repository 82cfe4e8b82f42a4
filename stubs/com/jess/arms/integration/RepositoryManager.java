// Stand-in for MVPArms' RepositoryManager (com.jess.arms.integration): builds each Retrofit
// service once on the app's single Retrofit (one OkHttp client, one base address) and keeps it.
// Cache services come from an in-memory RxCache that keeps the last value per provider and key.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();
    private final RxCache mRxCache = new RxCache.Builder().build();

    public RepositoryManager(Application application, Retrofit retrofit) {
        this.mApplication = application;
        this.mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = mRetrofitServices.get(service);
        if (s == null) {
            s = mRetrofit.create(service);
            mRetrofitServices.put(service, s);
        }
        return (T) s;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object s = mCacheServices.get(cache);
        if (s == null) {
            s = mRxCache.using(cache);
            mCacheServices.put(cache, s);
        }
        return (T) s;
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
