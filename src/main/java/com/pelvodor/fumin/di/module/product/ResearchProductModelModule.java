/*
 * create wraps a module instance; each get() calls its provideView anew, keeping nothing between
 * calls, and Preconditions.checkNotNull throws NullPointerException with the fixed message when
 * the view is null.
 */
package com.pelvodor.fumin.di.module.product;

import com.pelvodor.fumin.mvp.contract.review.ProductPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of PelvoDorResearchProductModule.provideView: the view of PelvoDorResearchProductFragment.
 */
public final class ResearchProductModelModule implements Factory<ProductPageContract.View2> {
    private final PelvoDorResearchProductModule module;

    /**
     * Private, so instances come only from create.
     */
    private ResearchProductModelModule(PelvoDorResearchProductModule module) {
        this.module = module;
    }

    @Override
    public ProductPageContract.View2 get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductPageContract.View2> create(PelvoDorResearchProductModule module) {
        return new ResearchProductModelModule(module);
    }
}
