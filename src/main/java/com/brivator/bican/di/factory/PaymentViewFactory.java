/*
 * Wraps PaymentModule.provideView in a Dagger Factory. Each get() reads the module's stored view
 * and throws if it is null.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.MineSummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link PaymentModule#provideView}.
 */
public final class PaymentViewFactory implements Factory<MineSummaryContract.View2> {
    private final PaymentModule module;

    public PaymentViewFactory(PaymentModule module) {
        // Checked only when assertions are enabled; otherwise a null module is kept and the first
        // get() fails with NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public MineSummaryContract.View2 get() {
        // Asks the module again on every call, and a view that was null at construction throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineSummaryContract.View2> create(PaymentModule module) {
        return new PaymentViewFactory(module);
    }
}
