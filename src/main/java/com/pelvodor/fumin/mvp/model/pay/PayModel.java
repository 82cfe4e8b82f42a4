/*
 * Turns an order id into one of three payment requests against the PayApi Retrofit service, for
 * the screen described by WxPayContract. Each request method fetches the service from the
 * repository manager held by BaseModel and returns an Observable whose network call runs on the IO
 * scheduler and whose results arrive on the Android main thread. The Gson and Application
 * references are kept from construction until onDestroy clears them.
 */
package com.pelvodor.fumin.mvp.model.pay;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.wxpay.WxPayContract;
import com.pelvodor.fumin.mvp.api.PayApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Under this scope, one PayModel is shared within a single activity's component.
 */
@com.jess.arms.di.scope.ActivityScope
public class PayModel extends BaseModel implements WxPayContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public PayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The base class keeps the repository manager as mRepositoryManager, which every request
        // method below relies on.
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the two local references are dropped so the
        // model no longer holds the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<String>> requestPayOrder(String orderId) {
        // subscribeOn keeps the HTTP call off the main thread; observeOn hands results and errors
        // to the main thread so subscribers may touch views.
        return mRepositoryManager.obtainRetrofitService(PayApi.class).createAlipayOrder(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WxPayData>> loadWxPayData(String orderId) {
        return mRepositoryManager.obtainRetrofitService(PayApi.class).createWxPayOrder(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> cancelPay(String orderId) {
        // No typed payload is declared here, so callers can read only the BaseJson envelope.
        return mRepositoryManager.obtainRetrofitService(PayApi.class).confirmPaySuccess(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
