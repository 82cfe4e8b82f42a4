/*
 * Supplies NotificationContract.Model by asking the model provider for a SettingsModel2 and
 * passing it through CartModule.provideModel on every get(). The result is checked for null, and
 * nothing is cached, so any reuse depends on how the caller wraps this factory.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.NotificationContract;
import com.brivator.bican.mvp.model.mine.SettingsModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CartModule#provideModel}.
 */
public final class CartModelFactory implements Factory<NotificationContract.Model> {
    /**
     * Module whose provideModel maps the concrete model to the contract type.
     */
    private final CartModule module;
    /**
     * Source of the concrete model; it is called again on every get().
     */
    private final Provider<SettingsModel2> modelProvider;

    /**
     * Keeps both references for the lifetime of the factory.
     */
    public CartModelFactory(CartModule module, Provider<SettingsModel2> modelProvider) {
        // Java asserts run only when assertions are enabled. Without them a null module or
        // provider is stored and fails later in get() with NullPointerException.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    /**
     * No memoization: two calls give whatever the provider returns twice.
     */
    @Override
    public NotificationContract.Model get() {
        // A null result from provideModel throws NullPointerException with the message below
        // instead of being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, exposed through the Factory type.
     */
    public static Factory<NotificationContract.Model> create(CartModule module, Provider<SettingsModel2> modelProvider) {
        return new CartModelFactory(module, modelProvider);
    }
}
