/*
 * Stores a WxPayContract.View2 at construction and exposes it, with an injected PayModel typed as
 * the contract Model, as two ActivityScope bindings shared within one component.
 */
package com.pelvodor.fumin.di.module.pay;

import com.pelvodor.fumin.mvp.contract.wxpay.WxPayContract;
import com.pelvodor.fumin.mvp.model.pay.PayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorPaymentActivity to PayComponent.
 */
@Module
public class PayModule {
    private WxPayContract.View2 view;

    public PayModule(WxPayContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WxPayContract.View2 provideView() {
        return view;
    }

    /**
     * PayModel is supplied by Dagger; this method only narrows its type.
     */
    @ActivityScope
    @Provides
    public WxPayContract.Model provideModel(PayModel model) {
        return model;
    }
}
