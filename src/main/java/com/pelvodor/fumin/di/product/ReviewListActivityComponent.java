package com.pelvodor.fumin.di.product;

import com.pelvodor.fumin.di.module.product.ReviewListModule;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewListActivity;

import dagger.Component;

/**
 * Building this requires both a ReviewListModule and the com.jess.arms.a.a.a_2 dependency
 * instance.
 */
@com.jess.arms.a.c.a_2
@Component(
        modules = ReviewListModule.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface ReviewListActivityComponent {
    void inject(PelvoDorProductReviewListActivity activity);
}
