/*
 * Binds the ProductCollectContract.View2 passed to its constructor and, as the contract Model, the
 * CollectPresenter that Dagger injects; both bindings are ActivityScope, so one component hands
 * out one instance of each.
 */
package com.pelvodor.fumin.di.module.product;

import com.pelvodor.fumin.mvp.contract.productcollect.ProductCollectContract;
import com.pelvodor.fumin.mvp.presenter.collect.CollectPresenter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of ProductCollectFragment to ProductCollectComponent.
 */
@Module
public class ProductCollectModule {
    /**
     * A null view is caught only when the binding is first requested.
     */
    private ProductCollectContract.View2 view;

    public ProductCollectModule(ProductCollectContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ProductCollectContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ProductCollectContract.Model provideModel(CollectPresenter model) {
        return model;
    }
}
