/*
 * Returns the FreeWriteCategory view held by a DetailModule, throwing if it is null. The static
 * proxy reads the same view without that check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideViewFactory implements Factory {
    private final DetailModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public DetailModule_ProvideViewFactory(DetailModule module) {
        assert module != null;
        this.module = module;
    }

    public FreeWriteCategoryContract.FreeWriteCategoryContractView provideView() {
        // DetailModule.provideView returns the field set in its constructor, so a module built
        // with a null view makes every call here throw.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreeWriteCategoryContract.FreeWriteCategoryContractView> create(DetailModule module) {
        return new DetailModule_ProvideViewFactory(module);
    }


    public static FreeWriteCategoryContract.FreeWriteCategoryContractView proxyProvideView(DetailModule instance) {
        return instance.provideView();
    }
}
