/*
 * Starts and confirms payments over the network. Each method picks one of two request styles by
 * payType: 0 calls a fixed MainApi method, and 1 posts to an address built from PAY_BASE plus a
 * path. A payment flow first obtains order data with createWxPayOrder or getWxPayData, then checks
 * the result with checkPayStatus using the order number. Every request runs on the IO scheduler
 * and delivers on the Android main thread.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class PayModel extends com.jess.arms.mvp.BaseModel
        implements WxPayContract.WxPayModel {
    private Gson gson;
    private Application application;

    @Inject
    public PayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<String>> createWxPayOrder(String json, int payType) {
        Observable<BaseJson<String>> observable = null;
        switch (payType) {
            case 0:
                observable = mRepositoryManager.obtainRetrofitService(MainApi.class).createAlipayOrder(json);
                break;
            case 1:
                observable = mRepositoryManager.obtainRetrofitService(MainApi.class)
                        .createAlipayOrderByUrl(com.brivator.bican.app.GlobalConfiguration.PAY_BASE + "createAlipayOrder", json);
                break;
            default:
                break;
        }
        // Schedulers are attached once after the switch so both branches share the same threading.
        // Only payType 0 or 1 assigns a request to chain onto.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WxPayData>> getWxPayData(String json, int payType) {
        Observable<BaseJson<WxPayData>> observable = null;
        switch (payType) {
            case 0:
                observable = mRepositoryManager.obtainRetrofitService(MainApi.class).createWxPayOrder(json);
                break;
            case 1:
                observable = mRepositoryManager.obtainRetrofitService(MainApi.class)
                        .createWxPayOrderByUrl(com.brivator.bican.app.GlobalConfiguration.PAY_BASE + "createWxPayOrder", json);
                break;
            default:
                break;
        }
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> checkPayStatus(String orderNo, int payType) {
        Observable<BaseJson> observable = null;
        switch (payType) {
            case 0:
                observable = mRepositoryManager.obtainRetrofitService(MainApi.class).confirmPaySuccess(orderNo);
                break;
            case 1:
                observable = mRepositoryManager.obtainRetrofitService(MainApi.class)
                        .confirmPaySuccessByUrl(com.brivator.bican.app.GlobalConfiguration.PAY_BASE + "successPay", orderNo);
                break;
            default:
                break;
        }
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
