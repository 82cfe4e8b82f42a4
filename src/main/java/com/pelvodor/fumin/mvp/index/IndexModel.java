/*
 * Fetches home-screen data, namely the banner list and the combined index data, each from the
 * HomeApi Retrofit service obtained through the repository manager. Both calls subscribe on the IO
 * scheduler and emit on the Android main thread, and neither request starts until the returned
 * Observable is subscribed. Gson and Application are kept only until onDestroy.
 */
package com.pelvodor.fumin.mvp.index;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.index.IndexContract;
import com.pelvodor.fumin.mvp.entity.PelvoDorIndexBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.IndexAllDataEntity;
import com.pelvodor.fumin.mvp.api.HomeApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class IndexModel extends com.jess.arms.mvp.BaseModel implements IndexContract.Model
{
    private Application application;
    private Gson gson;
    
    @Inject
    public IndexModel(IRepositoryManager appManager, Gson gson, Application application)
    {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Set to null after super.onDestroy, so the model is not meant to be used once it has been
        // torn down.
        this.gson = null;
        this.application = null;
    }
    
    @Override
    public Observable<BaseJson<List<PelvoDorIndexBannerSimpleInfo>>> loadIndexBanners()
    {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getBannerList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    
    @Override
    public Observable<BaseJson<IndexAllDataEntity>> loadIndexAllData()
    {
        // Goes to getStudiesIndexInfo; this request and the banner request are independent and
        // share no state.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getStudiesIndexInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
