/*
 * Wraps a ProductListContract.View2 for Dagger: the constructor keeps it, provideView returns it,
 * and provideModel exposes the injected PelvoDorProductListModel as the contract Model, each
 * scoped to ActivityScope.
 */
package com.pelvodor.fumin.di.module.product;

import com.pelvodor.fumin.mvp.contract.review.ProductListContract;
import com.pelvodor.fumin.mvp.model.review.PelvoDorProductListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorProductViewHistoryListActivity to ProductViewHistoryComponent.
 */
@Module
public class ProductViewHistoryModule {
    /**
     * Must be non-null by the time the component first needs the view.
     */
    private ProductListContract.View2 view;

    public ProductViewHistoryModule(ProductListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ProductListContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ProductListContract.Model provideModel(PelvoDorProductListModel model) {
        return model;
    }
}
