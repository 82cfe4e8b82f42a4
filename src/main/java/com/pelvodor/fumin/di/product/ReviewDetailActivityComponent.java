package com.pelvodor.fumin.di.product;

import com.pelvodor.fumin.di.module.product.ReviewDetailModule;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductReviewDetailActivity;

import dagger.Component;

/**
 * Building this requires both a ReviewDetailModule and the com.jess.arms.a.a.a_2 dependency
 * instance.
 */
@com.jess.arms.a.c.a_2
@Component(
    modules = ReviewDetailModule.class,
    dependencies = com.jess.arms.a.a.a_2.class
)
public interface ReviewDetailActivityComponent  {
    void inject(PelvoDorProductReviewDetailActivity activity);
}
