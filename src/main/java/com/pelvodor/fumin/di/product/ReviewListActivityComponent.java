/*
 * Declares an @ActivityScope Dagger component that injects a PelvoDorProductReviewListActivity.
 * Its bindings come from ReviewListModule and from the provision methods of the app component it
 * depends on.
 */
package com.pelvodor.fumin.di.product;

import com.pelvodor.fumin.di.module.product.ReviewListModule;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewListActivity;

import dagger.Component;

/**
 * Building this requires both a ReviewListModule and the com.jess.arms.di.component.AppComponent dependency
 * instance.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = ReviewListModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ReviewListActivityComponent {
    void inject(PelvoDorProductReviewListActivity activity);
}
