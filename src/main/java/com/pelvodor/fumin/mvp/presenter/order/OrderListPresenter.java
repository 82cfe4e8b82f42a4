/*
 * Model for OrderListContract that wraps three OrderApi calls: a paged list query, a delete and a
 * cancel. Each method gets the Retrofit service from the repository manager, subscribes on the io
 * scheduler and observes on the Android main thread. The request runs only when the returned
 * Observable is subscribed to, and onDestroy releases the Gson and Application references after
 * BaseModel's own cleanup.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.pelvodor.fumin.mvp.api.OrderApi;
import com.pelvodor.fumin.mvp.contract.order.OrderListContract;
import com.pelvodor.fumin.mvp.entity.order.OrderListEntity;
import com.google.gson.Gson;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class OrderListPresenter extends com.jess.arms.mvp.BaseModel implements OrderListContract.Model{

    private Gson gson;
    private Application application;

    @Inject
    public OrderListPresenter(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<OrderListEntity>>> loadOrderList(HashMap<String, String> params) {
        // The params map goes to getOrderList unchanged, so any paging or filter keys are whatever
        // the caller puts in it. The result wraps a BasePage of OrderListEntity.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitOrderAction(String orderNo) {
        // Calls OrderApi.deleteOrder with the order number.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .deleteOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitOrderRefund(String orderNo) {
        // Calls OrderApi.cancelOrder, the same endpoint that
        // OrderDetailPresenter.requestOrderAction uses.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .cancelOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
