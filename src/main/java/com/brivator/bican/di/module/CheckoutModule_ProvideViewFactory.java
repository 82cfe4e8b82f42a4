/*
 * Returns SecondaryModule's view as SecondaryContract.SecondaryContractView on each get, caching
 * nothing; create is a static shorthand for the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.SecondaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by SecondaryModule.
 */
public final class CheckoutModule_ProvideViewFactory implements Factory<SecondaryContract.SecondaryContractView> {
    private final SecondaryModule module;

    public CheckoutModule_ProvideViewFactory(SecondaryModule module) {
        // Not null-checked; a null module fails on the first get.
        this.module = module;
    }

    @Override
    public SecondaryContract.SecondaryContractView get() {
        // A null from provideView becomes NullPointerException with this message, so the failure
        // appears at lookup.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SecondaryContract.SecondaryContractView> create(SecondaryModule module) {
        return new CheckoutModule_ProvideViewFactory(module);
    }
}
