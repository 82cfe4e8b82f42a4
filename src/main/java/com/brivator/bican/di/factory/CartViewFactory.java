/*
 * Turns CartModule.provideView into a Dagger Factory. Each get() reads the module's stored view
 * and fails fast if it is null.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link CartModule#provideView}.
 */
public final class CartViewFactory implements Factory<NotificationContract.View2> {
    /**
     * The module whose stored view is read on every get().
     */
    private final CartModule module;

    public CartViewFactory(CartModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public NotificationContract.View2 get() {
        // The module does not validate its view, so a null passed to CartModule's constructor
        // throws NullPointerException here with the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationContract.View2> create(CartModule module) {
        return new CartViewFactory(module);
    }
}
