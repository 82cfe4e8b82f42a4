// Stand-in for MVPArms' RepositoryManager (com.jess.arms.integration): builds each Retrofit
// service once on the app's single Retrofit (one OkHttp client, one base address) and keeps it.
// Cache services pass the loader Observable they are given straight through (no disk cache).
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();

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
            s = Proxy.newProxyInstance(cache.getClassLoader(), new Class<?>[]{cache}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                if (args != null) {
                    for (Object arg : args) {
                        if (arg instanceof Observable) {
                            return arg;
                        }
                    }
                }
                throw new UnsupportedOperationException(method + " has no loader Observable to read through");
            });
            mCacheServices.put(cache, s);
        }
        return (T) s;
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
