/*
 * Turns ProfileModule.provideView into a Dagger Factory, so each get() reads the module's view and
 * rejects a null one.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.EmptyContractL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link ProfileModule#provideView}.
 */
public final class ProfileViewFactory implements Factory<EmptyContractL.View2> {
    private final ProfileModule module;

    public ProfileViewFactory(ProfileModule module) {
        // Runs only when assertions are enabled; a null module otherwise fails on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public EmptyContractL.View2 get() {
        // No caching: every call re-reads the module, and a null view throws NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractL.View2> create(ProfileModule module) {
        return new ProfileViewFactory(module);
    }
}
