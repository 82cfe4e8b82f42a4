/*
 * Exposes CouponModule.provideView as a Dagger Factory. Every get() reads the module's view and
 * throws if it is null.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.UserCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link CouponModule#provideView}.
 */
public final class CouponViewFactory implements Factory<UserCheckContract.View> {
    private final CouponModule module;

    public CouponViewFactory(CouponModule module) {
        // Enforced only with assertions enabled; a null module otherwise breaks on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public UserCheckContract.View get() {
        // No caching: each call asks the module again, and a null view produces
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserCheckContract.View> create(CouponModule module) {
        return new CouponViewFactory(module);
    }
}
