/*
 * Returns the ContentView stored in a CartModule to Dagger, either through get with a null check
 * or through the static proxyProvideView without one.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModuleViewFactory
        implements Factory<ContentContract.ContentView> {
    private final CartModule module;

    public CartModuleViewFactory(CartModule paramCartModule) {
        assert (paramCartModule != null);
        module = paramCartModule;
    }

    @Override
    public ContentContract.ContentView get() {
        // A module constructed with a null view makes this throw a NullPointerException carrying
        // the message below on every call.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContentContract.ContentView> create(CartModule paramCartModule) {
        return new CartModuleViewFactory(paramCartModule);
    }

    public static ContentContract.ContentView proxyProvideView(CartModule paramCartModule) {
        return paramCartModule.provideView();
    }
}
