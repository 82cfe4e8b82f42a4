/*
 * Returns the FreeWriteContract view stored in a SearchModule. get and provideView throw on null,
 * while proxyProvideView passes the value through unchecked.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.freewrite.FreeWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideViewFactory implements Factory {
    private final SearchModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public SearchModule_ProvideViewFactory(SearchModule module) {
        assert module != null;
        this.module = module;
    }

    public FreeWriteContract.FreeWriteContractView provideView() {
        // SearchModule.provideView returns its constructor argument, so a module built with null
        // makes every call here throw.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreeWriteContract.FreeWriteContractView> create(SearchModule module) {
        return new SearchModule_ProvideViewFactory(module);
    }


    public static FreeWriteContract.FreeWriteContractView proxyProvideView(SearchModule instance) {
        return instance.provideView();
    }
}
