/*
 * Loads one page of research honors: the caller's params map is sent to HomeApi.getHonorList
 * through a Retrofit service from the repository manager, and the result arrives as a
 * BaseJson-wrapped BasePage. Once subscribed, the request runs on the IO scheduler and emits on
 * the Android main thread. The Gson and Application references last until onDestroy.
 */
package com.pelvodor.fumin.mvp.researchhonor;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorListContract;
import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.pelvodor.fumin.mvp.api.HomeApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ResearchHonorListModel extends com.jess.arms.mvp.BaseModel implements ResearchHonorListContract.Model
{
    private Application application;
    private Gson gson;
    
    @Inject
    public ResearchHonorListModel(IRepositoryManager appManager, Gson gson, Application application)
    {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    
    @Override
    public Observable<BaseJson<BasePage<ResearchHonorListEntity>>> loadResearchHonorPage(HashMap<String, String> params)
    {
        // Any paging keys must already be in params; nothing is added or validated here.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getHonorList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
