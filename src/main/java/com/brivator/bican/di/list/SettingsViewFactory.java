/*
 * Returns the FamousAuthContract.View2 held by a SettingsModule. Each get() goes through
 * createView(), which reads the module's view afresh and throws NullPointerException if it is
 * null.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivator.bican.mvp.famous.FamousAuthContract;

public final class SettingsViewFactory implements Factory<FamousAuthContract.View2> {
    private final SettingsModule module;


    @Override
    public FamousAuthContract.View2 get() {
        return createView();
    }

    public SettingsViewFactory(SettingsModule module) {
        // Only checked when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    public FamousAuthContract.View2 createView() {
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamousAuthContract.View2> create(SettingsModule module) {
        return new SettingsViewFactory(module);
    }

    /**
     * Proxies {@link SettingsModule#getView()}.
     */
    public static FamousAuthContract.View2 proxyProvideView(SettingsModule instance) {
        // Returns the module's view directly, skipping createView()'s null check, so null comes
        // back as is.
        return instance.getView();
    }
}
