/*
 * Model for OrderDetailContract that turns two order requests into Observables from the Retrofit
 * OrderApi service obtained through the repository manager. Each chain does its network work on
 * the RxJava io scheduler and delivers results on the Android main thread, so subscribers can
 * touch views directly. Nothing is sent until a caller subscribes, and onDestroy drops the Gson
 * and Application references after BaseModel's own cleanup.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.pelvodor.fumin.mvp.api.OrderApi;
import com.pelvodor.fumin.mvp.contract.order.OrderDetailContract;
import com.pelvodor.fumin.mvp.entity.order.OrderDetailInfoEntity;
import com.google.gson.Gson;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class OrderDetailPresenter extends com.jess.arms.mvp.BaseModel implements OrderDetailContract.Model{

    private Gson gson;
    private Application application;

    @Inject
    public OrderDetailPresenter(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<OrderDetailInfoEntity>> loadOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> requestOrderAction(String orderNum) {
        // Sends the order number to OrderApi.cancelOrder; the raw BaseJson result declares no
        // payload type.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .cancelOrder(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
