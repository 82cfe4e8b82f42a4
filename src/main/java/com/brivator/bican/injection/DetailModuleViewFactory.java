/*
 * Gives Dagger the ComposeView held by a DetailModule, via get with a null check or via the static
 * proxyProvideView, which returns it unchecked.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ComposeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModuleViewFactory
        implements Factory<ComposeContract.ComposeView> {
    private final DetailModule module;

    public DetailModuleViewFactory(DetailModule paramDetailModule) {
        // Enforced only when assertions are enabled; otherwise a null module surfaces as a
        // NullPointerException inside get.
        assert (paramDetailModule != null);
        module = paramDetailModule;
    }

    @Override
    public ComposeContract.ComposeView get() {
        // A null view throws here with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ComposeContract.ComposeView> create(DetailModule paramDetailModule) {
        return new DetailModuleViewFactory(paramDetailModule);
    }

    public static ComposeContract.ComposeView proxyProvideView(DetailModule paramDetailModule) {
        return paramDetailModule.provideView();
    }
}
