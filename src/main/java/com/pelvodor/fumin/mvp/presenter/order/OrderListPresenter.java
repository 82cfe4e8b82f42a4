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

@com.jess.arms.a.c.a_2
public class OrderListPresenter extends com.jess.arms.c.a_2 implements OrderListContract.Model{

    /**
     * Set only in the constructor and set to null again in c_().
     */
    private Gson gson;
    private Application application;

    @Inject
    public OrderListPresenter(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        // Superclass teardown runs first; afterwards gson and application are null.
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<OrderListEntity>>> loadOrderList(HashMap<String, String> params) {
        // The caller's map goes to getOrderList as is, and the result comes back wrapped in
        // BasePage.
        return a_5.a(OrderApi.class)
                .getOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitOrderAction(String orderNo) {
        // submitOrderAction deletes the order through OrderApi.deleteOrder.
        return a_5.a(OrderApi.class)
                .deleteOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitOrderRefund(String orderNo) {
        // submitOrderRefund calls OrderApi.cancelOrder, the same endpoint that
        // OrderDetailPresenter.requestOrderAction uses.
        return a_5.a(OrderApi.class)
                .cancelOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
