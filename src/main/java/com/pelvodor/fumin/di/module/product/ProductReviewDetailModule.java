/*
 * Makes a ProductReviewContract.View2, given at construction, and an injected
 * ProductReviewDetailModel, typed as the contract Model, available to one Dagger component, which
 * caches each because of ActivityScope.
 */
package com.pelvodor.fumin.di.module.product;

import com.pelvodor.fumin.mvp.contract.review.ProductReviewContract;
import com.pelvodor.fumin.mvp.model.review.ProductReviewDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of PelvoDorProductReviewDetailActivity to ProductReviewDetailComponent.
 */
@Module
public class ProductReviewDetailModule {
    private ProductReviewContract.View2 view;

    public ProductReviewDetailModule(ProductReviewContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ProductReviewContract.View2 provideView() {
        return view;
    }

    /**
     * Returns its argument as is; Dagger resolves the model's dependencies first.
     */
    @ActivityScope
    @Provides
    public ProductReviewContract.Model provideModel(ProductReviewDetailModel model) {
        return model;
    }
}
