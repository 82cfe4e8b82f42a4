/*
 * Exposes OrderModule.provideView through a Dagger Factory. Every get() reads the module's view
 * and fails fast on null.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link OrderModule#provideView}.
 */
public final class OrderViewFactory implements Factory<FeedbackContract.View2> {
    private final OrderModule module;

    public OrderViewFactory(OrderModule module) {
        // Enforced only with assertions enabled; a null module otherwise fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FeedbackContract.View2 get() {
        // Re-reads the module on each call; a null view throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackContract.View2> create(OrderModule module) {
        return new OrderViewFactory(module);
    }
}
