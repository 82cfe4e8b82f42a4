/*
 * Requests a page of research honors: params go to HomeApi.getHonorList via the repository
 * manager's Retrofit service, and a BaseJson-wrapped BasePage of honor entries is emitted on the
 * main thread after the call runs on the IO scheduler. Gson and Application are kept until
 * onDestroy releases them.
 */
package com.pelvodor.fumin.mvp.researchhonor;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorContract;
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
public class ResearchHonorModel extends com.jess.arms.mvp.BaseModel implements ResearchHonorContract.Model
{
    private Application application;
    private Gson gson;
    
    @Inject
    public ResearchHonorModel(IRepositoryManager appManager, Gson gson, Application application)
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
    public Observable<BaseJson<BasePage<ResearchHonorListEntity>>> loadResearchHonors(HashMap<String, String> params)
    {
        // Makes the same request as ResearchHonorListModel.loadResearchHonorPage; the two models
        // differ only in the contract they implement.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getHonorList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
