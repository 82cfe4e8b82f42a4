/*
 * Provides, for an ActivityScope Dagger graph, the view given at construction and an injected
 * OrderDetailPresenter exposed as OrderDetailContract.Model.
 */
package com.pelvodor.fumin.di.module.order;

import com.pelvodor.fumin.mvp.contract.order.OrderDetailContract;
import com.pelvodor.fumin.mvp.presenter.order.OrderDetailPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorOrderDetailActivity to DaggerOrderDetailActivityComponent.
 */
@Module
public class OrderDetailActivityModule2 {
    /**
     * Assigned only in the constructor; provideView returns this reference unchanged, including
     * null if null was passed.
     */
    private OrderDetailContract.View2 view;

    public OrderDetailActivityModule2(OrderDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderDetailContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public OrderDetailContract.Model provideModel(OrderDetailPresenter model) {
        return model;
    }
}
