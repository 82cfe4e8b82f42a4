/*
 * Model for OrderRefundContract with two OrderApi calls: one submits a refund request and one
 * fetches refund details for an order. Both get the Retrofit service from the repository manager,
 * run the request on the io scheduler and deliver on the Android main thread once a caller
 * subscribes. onDestroy clears the Gson and Application references after BaseModel's own cleanup.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.pelvodor.fumin.mvp.api.OrderApi;
import com.pelvodor.fumin.mvp.contract.order.OrderRefundContract;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderRefundInfo;
import com.google.gson.Gson;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class OrderRefundPresenter extends com.jess.arms.mvp.BaseModel implements OrderRefundContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public OrderRefundPresenter(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> submitRefundRequest(HashMap<String, String> params) {
        // The params map goes to applyRefund as given, so the caller decides which refund fields
        // are sent.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .applyRefund(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<PelvoDorOrderRefundInfo>> loadRefundInfo(String orderNo) {
        // Fetches the refund info for one order number as a PelvoDorOrderRefundInfo payload.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getRefundOrderInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
