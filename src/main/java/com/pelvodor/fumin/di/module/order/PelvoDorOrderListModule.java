/*
 * Exposes the view passed to the constructor, and an injected OrderStatusPresenter typed as
 * OrderBaseContract.Model, as activity-scoped Dagger bindings.
 */
package com.pelvodor.fumin.di.module.order;

import com.pelvodor.fumin.mvp.contract.order.OrderBaseContract;
import com.pelvodor.fumin.mvp.presenter.order.OrderStatusPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorOrderListActivity to PelvoDorOrderListComponent.
 */
@Module
public class PelvoDorOrderListModule {
    private OrderBaseContract.View2 view;

    public PelvoDorOrderListModule(OrderBaseContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderBaseContract.View2 provideView() {
        return view;
    }

    /**
     * There is no wrapping or copying: the OrderStatusPresenter instance received is the Model
     * binding, so it must implement OrderBaseContract.Model.
     */
    @ActivityScope
    @Provides
    public OrderBaseContract.Model provideModel(OrderStatusPresenter model) {
        return model;
    }
}
