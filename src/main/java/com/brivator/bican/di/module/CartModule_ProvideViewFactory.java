/*
 * Hands out the FoundContract view stored in a CartModule. provideView and the untyped get both
 * read it through the module and throw if it is null. proxyProvideView returns it unchecked.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.FoundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideViewFactory implements Factory {
    private final CartModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public CartModule_ProvideViewFactory(CartModule module) {
        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public FoundContract.FoundContractView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as the constructor and returns the result typed as a
     * Factory of the view.
     */
    public static Factory<FoundContract.FoundContractView> create(CartModule module) {
        return new CartModule_ProvideViewFactory(module);
    }


    public static FoundContract.FoundContractView proxyProvideView(CartModule instance) {
        return instance.provideView();
    }
}
