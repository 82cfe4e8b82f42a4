/*
 * Hands out the BlankContract.View2 kept by a SettingsModule. get and provideView throw on null,
 * while the static proxy does not.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideViewFactory implements Factory {
    private final SettingsModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public SettingsModule_ProvideViewFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    public BlankContract.View2 provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BlankContract.View2> create(SettingsModule module) {
        return new SettingsModule_ProvideViewFactory(module);
    }


    /**
     * Calls the module directly, so a null view comes back as null instead of throwing.
     */
    public static BlankContract.View2 proxyProvideView(SettingsModule instance) {
        return instance.provideView();
    }
}
