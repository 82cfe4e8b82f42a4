/*
 * Model for OrderContract covering the recharge flow. It creates a recharge order through PayApi
 * and looks up pre-registration data through ProductApi, each taken from the repository manager as
 * a Retrofit service. Both chains run on the io scheduler and deliver on the Android main thread
 * once a caller subscribes. onDestroy releases the Gson and Application references after
 * BaseModel's own cleanup.
 */
package com.pelvodor.fumin.mvp.presenter.order;

import android.app.Application;

import com.pelvodor.fumin.mvp.api.PayApi;
import com.pelvodor.fumin.mvp.api.ProductApi;
import com.pelvodor.fumin.mvp.contract.order.OrderContract;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorRechargeOrder;
import com.pelvodor.fumin.mvp.entity.order.OrderPreRegistrationInfo;
import com.google.gson.Gson;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ================================================
 * 充值相关
 */
@com.jess.arms.di.scope.ActivityScope
public class RechargeOrderPresenter extends com.jess.arms.mvp.BaseModel implements OrderContract.Model{

    private Gson gson;
    private Application application;


    /**
     * 这里的引用必须用@Inject声明
     */
    @Inject
    public RechargeOrderPresenter(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<PelvoDorRechargeOrder>> loadRechargeOrder(String money, String payMethod) {
        // The amount and payment method are passed to PayApi.commitOrder as strings, so any
        // formatting or validation happens before this call. The response carries a
        // PelvoDorRechargeOrder.
        return mRepositoryManager.obtainRetrofitService(PayApi.class)
                .commitOrder(money, payMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<OrderPreRegistrationInfo>> loadPreRegistration(String orderNo) {
        // This call uses ProductApi, not PayApi, and looks up pre-registration info by order
        // number.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getPreRegistration(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
