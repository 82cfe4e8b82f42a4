/*
 * Despite its package, this wraps MineCollectionModule.provideView, not a module from this
 * package, as a Dagger Factory for SettingsContract.View. Each get() reads the module's view and
 * rejects null.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.di.module.mine.MineCollectionModule;
import com.brivator.bican.mvp.contract.mine.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link MineCollectionModule#provideView}.
 */
public final class SettingsViewFactory implements Factory<SettingsContract.View> {
    /**
     * Typed as MineCollectionModule, so replacing the module class means changing this field, the
     * constructor and create together.
     */
    private final MineCollectionModule module;

    public SettingsViewFactory(MineCollectionModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingsContract.View get() {
        // Asks MineCollectionModule on every call; a null result throws NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsContract.View> create(MineCollectionModule module) {
        return new SettingsViewFactory(module);
    }
}
