/*
 * Feeds an OrderRefundContract.View2 into a Dagger graph: the constructor stores it, provideView
 * returns it, and provideModel passes an injected object through as the Model, each held once per
 * component by ActivityScope.
 */
package com.pelvodor.fumin.di.module.order;

import com.pelvodor.fumin.mvp.contract.order.OrderRefundContract;
import com.pelvodor.fumin.mvp.presenter.order.OrderRefundPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorProductRefundActivity to PelvoDorProductRefundComponent.
 */
@Module
public class PelvoDorProductRefundModule {
    private OrderRefundContract.View2 view;

    public PelvoDorProductRefundModule(OrderRefundContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderRefundContract.View2 provideView() {
        return view;
    }

    /**
     * The OrderRefundPresenter argument comes from Dagger's own binding.
     */
    @ActivityScope
    @Provides
    public OrderRefundContract.Model provideModel(OrderRefundPresenter model) {
        return model;
    }
}
