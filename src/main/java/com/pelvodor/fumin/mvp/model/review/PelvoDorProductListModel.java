/*
 * Fetches a paged product list for the ProductListContract screen. The query map goes unchanged to
 * ProductApi.getLookList, obtained through the repository manager that BaseModel holds. The
 * returned Observable makes the call on the IO scheduler and delivers its result on the main
 * thread.
 */
package com.pelvodor.fumin.mvp.model.review;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductListContract;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductListEntity;
import com.pelvodor.fumin.mvp.api.ProductApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Under this scope, one instance is shared within an activity's component.
 */
@com.jess.arms.di.scope.ActivityScope
public class PelvoDorProductListModel extends BaseModel implements ProductListContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public PelvoDorProductListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // This stores the repository manager as mRepositoryManager, which loadProductList needs.
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the Gson and Application references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson<BasePage<PelvoDorProductListEntity>>> loadProductList(HashMap<String, String> params) {
        // The params map is passed through without being read or copied here, so its keys and
        // values are whatever the caller supplies. The BasePage wrapper carries one page of
        // PelvoDorProductListEntity items.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getLookList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
