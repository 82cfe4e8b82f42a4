/*
 * Declares an @ActivityScope Dagger component that injects a PelvoDorProductReviewDetailActivity.
 * Its bindings come from ProductReviewDetailModule and from the provision methods of the app
 * component it depends on.
 */
package com.pelvodor.fumin.di.product;

import com.pelvodor.fumin.di.module.product.ProductReviewDetailModule;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewDetailActivity;

import dagger.Component;

/**
 * Building this requires both a ProductReviewDetailModule and the com.jess.arms.di.component.AppComponent dependency
 * instance.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = ProductReviewDetailModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ReviewDetailActivityComponent  {
    void inject(PelvoDorProductReviewDetailActivity activity);
}
