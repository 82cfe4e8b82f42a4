/*
 * Hands Dagger the PlaceholderView stored in a SearchModule, via get with a null check or via the
 * static proxyProvideView, which returns it without one.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.PlaceholderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModuleViewFactory
        implements Factory<PlaceholderContract.PlaceholderView> {
    private final SearchModule module;

    public SearchModuleViewFactory(SearchModule paramSearchModule) {
        // Enforced only when assertions are enabled; otherwise a null module fails with a
        // NullPointerException at the first get.
        assert (paramSearchModule != null);
        module = paramSearchModule;
    }

    @Override
    public PlaceholderContract.PlaceholderView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaceholderContract.PlaceholderView> create(SearchModule paramSearchModule) {
        return new SearchModuleViewFactory(paramSearchModule);
    }

    public static PlaceholderContract.PlaceholderView proxyProvideView(SearchModule paramSearchModule) {
        return paramSearchModule.provideView();
    }
}
