package com.pelvodor.fumin.di.product;

import com.pelvodor.fumin.di.module.product.ProductViewHistoryModule;
import com.pelvodor.fumin.mvp.ui.activity.product.PelvoDorProductViewHistoryListActivity;

import dagger.Component;

/**
 * Building this requires both a ProductViewHistoryModule and the com.jess.arms.di.component.AppComponent dependency
 * instance, or build fails.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = ProductViewHistoryModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ViewHistoryListActivityComponent {
    void inject(PelvoDorProductViewHistoryListActivity activity);
}
