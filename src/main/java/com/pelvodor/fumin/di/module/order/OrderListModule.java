/*
 * Binds the constructor-supplied OrderListContract view, and an injected OrderListPresenter
 * retyped as the contract Model, with ActivityScope.
 */
package com.pelvodor.fumin.di.module.order;

import com.pelvodor.fumin.mvp.contract.order.OrderListContract;
import com.pelvodor.fumin.mvp.presenter.order.OrderListPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of OrderListFragment to OrderListComponent.
 */
@Module
public class OrderListModule {
    private OrderListContract.View2 view;

    public OrderListModule(OrderListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderListContract.View2 provideView() {
        return view;
    }

    /**
     * Dagger supplies the OrderListPresenter argument; this method only returns it as
     * OrderListContract.Model.
     */
    @ActivityScope
    @Provides
    public OrderListContract.Model provideModel(OrderListPresenter model) {
        return model;
    }
}
