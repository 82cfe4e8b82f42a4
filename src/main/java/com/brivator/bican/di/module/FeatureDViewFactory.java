/*
 * Returns the view stored in FeatureDModule as TertiaryContractView on every get; create is a
 * static shorthand for the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.TertiaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by FeatureDModule.
 */
public final class FeatureDViewFactory implements Factory<TertiaryContract.TertiaryContractView> {
    private final FeatureDModule module;

    public FeatureDViewFactory(FeatureDModule module) {
        this.module = module;
    }

    @Override
    public TertiaryContract.TertiaryContractView get() {
        // FeatureDModule.provideView returns its constructor's argument, so a null view throws
        // NullPointerException with this message here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TertiaryContract.TertiaryContractView> create(FeatureDModule module) {
        return new FeatureDViewFactory(module);
    }
}
