/*
 * Makes the constructor's view, and an injected RechargeOrderPresenter widened to
 * OrderContract.Model, available as activity-scoped Dagger bindings.
 */
package com.pelvodor.fumin.di.module.order;

import com.pelvodor.fumin.mvp.contract.order.OrderContract;
import com.pelvodor.fumin.mvp.presenter.order.RechargeOrderPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorActivityGenerateOrderActivity to DaggerOrderActivityComponent.
 */
@Module
public class OrderActivityModule2 {
    private OrderContract.View2 view;

    public OrderActivityModule2(OrderContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderContract.View2 provideView() {
        return view;
    }

    /**
     * RechargeOrderPresenter must be assignable to OrderContract.Model; the argument is returned
     * as it is, and no new object is created.
     */
    @ActivityScope
    @Provides
    public OrderContract.Model provideModel(RechargeOrderPresenter model) {
        return model;
    }
}
