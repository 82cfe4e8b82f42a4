/*
 * Gives activity-scoped Dagger graphs the view handed to the constructor and an injected
 * OrderCommentPresenter exposed as OrderEmptyContract.Model.
 */
package com.pelvodor.fumin.di.module.order;

import com.pelvodor.fumin.mvp.contract.order.OrderEmptyContract;
import com.pelvodor.fumin.mvp.presenter.order.OrderCommentPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorOrderPaySuccessActivity to PelvoDorOrderPaySuccessComponent.
 */
@Module
public class PelvoDorOrderPaySuccessModule {
    private OrderEmptyContract.View2 view;

    public PelvoDorOrderPaySuccessModule(OrderEmptyContract.View2 view) {
        this.view = view;
    }

    /**
     * ActivityScope lets Dagger reuse one result per scoped component; the method returns the
     * stored view field as it is.
     */
    @ActivityScope
    @Provides
    public OrderEmptyContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public OrderEmptyContract.Model provideModel(OrderCommentPresenter model) {
        return model;
    }
}
