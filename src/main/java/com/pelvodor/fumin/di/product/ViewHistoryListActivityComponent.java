package com.pelvodor.fumin.di.product;

import com.pelvodor.fumin.di.module.product.ViewHistoryListModule;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductViewHistoryListActivity;

import dagger.Component;

/**
 * Building this requires both a ViewHistoryListModule and the com.jess.arms.a.a.a_2 dependency
 * instance, or build fails.
 */
@com.jess.arms.a.c.a_2
@Component(
        modules = ViewHistoryListModule.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface ViewHistoryListActivityComponent {
    void inject(PelvoDorProductViewHistoryListActivity activity);
}
