/*
 * Hands Dagger the view stored in a SettingsModule: get reads it through getView on every call and
 * throws if it is null.
 */
package com.brivator.bican.di.settings;

import com.brivator.bican.mvp.contract.misc.EmptyContractA;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModuleProvideViewFactory implements Factory<EmptyContractA.View2> {
    private final SettingsModule module;

    public SettingsModuleProvideViewFactory(SettingsModule module) {
        // Enforced only when assertions are enabled; otherwise get is where a null module fails.
        assert module != null;
        this.module = module;
    }

    @Override
    public EmptyContractA.View2 get() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractA.View2> create(SettingsModule module) {
        return new SettingsModuleProvideViewFactory(module);
    }

    /** Proxies {@link SettingsModule#getView()}. */
    public static EmptyContractA.View2 proxyProvideView(SettingsModule instance) {
        // Returns a null view as is.
        return instance.getView();
    }
}
