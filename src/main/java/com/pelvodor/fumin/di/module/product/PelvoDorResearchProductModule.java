/*
 * Holds a ProductPageContract.View2 given at construction and binds it, plus an injected
 * PelvoDorProductPageModel seen as the contract Model, under ActivityScope;
 * ResearchProductModelModule and ResearchProductViewModule wrap these two methods as factories.
 */
package com.pelvodor.fumin.di.module.product;

import com.pelvodor.fumin.mvp.contract.review.ProductPageContract;
import com.pelvodor.fumin.mvp.model.review.PelvoDorProductPageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorResearchProductFragment.
 */
@Module
public class PelvoDorResearchProductModule {
    /**
     * Never reassigned after construction.
     */
    private ProductPageContract.View2 view;

    public PelvoDorResearchProductModule(ProductPageContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ProductPageContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ProductPageContract.Model provideModel(PelvoDorProductPageModel model) {
        return model;
    }
}
