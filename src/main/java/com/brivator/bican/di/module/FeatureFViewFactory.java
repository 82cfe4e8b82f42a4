/*
 * Returns the SettingContract.View2 held by FeatureFModule on each get, with create as a static
 * shorthand for the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link FeatureFModule#provideView}.
 */
public final class FeatureFViewFactory implements Factory<SettingContract.View2> {
    private final FeatureFModule module;

    public FeatureFViewFactory(FeatureFModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingContract.View2 get() {
        // A FeatureFModule built with a null view makes this throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.View2> create(FeatureFModule module) {
        return new FeatureFViewFactory(module);
    }
}
