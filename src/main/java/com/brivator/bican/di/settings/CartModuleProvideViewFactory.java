/*
 * Hands Dagger the view stored in a CartModule: get reads it through getView on every call and
 * throws if it is null.
 */
package com.brivator.bican.di.settings;

import com.brivator.bican.mvp.contract.misc.EmptyContractC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModuleProvideViewFactory implements Factory<EmptyContractC.View2> {
    private final CartModule module;

    public CartModuleProvideViewFactory(CartModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EmptyContractC.View2 get() {
        // Throws NullPointerException with the message below when the module was built with a null
        // view.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractC.View2> create(CartModule module) {
        return new CartModuleProvideViewFactory(module);
    }

    /** Proxies {@link CartModule#getView()}. */
    public static EmptyContractC.View2 proxyProvideView(CartModule instance) {
        // Returns a null view as is.
        return instance.getView();
    }
}
