/*
 * Returns the CompositionDetailView stored in a ProfileModule to Dagger, either through get, which
 * rejects null, or through the static proxyProvideView, which returns it unchecked.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.CompositionDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModuleViewFactory
        implements Factory<CompositionDetailContract.CompositionDetailView> {
    private final ProfileModule module;

    public ProfileModuleViewFactory(ProfileModule paramProfileModule) {
        assert (paramProfileModule != null);
        module = paramProfileModule;
    }

    @Override
    public CompositionDetailContract.CompositionDetailView get() {
        // For instance, a ProfileModule constructed with a null view makes every call here throw a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositionDetailContract.CompositionDetailView> create(ProfileModule paramProfileModule) {
        return new ProfileModuleViewFactory(paramProfileModule);
    }

    public static CompositionDetailContract.CompositionDetailView proxyProvideView(ProfileModule paramProfileModule) {
        return paramProfileModule.provideView();
    }
}
