/*
 * Exposes the ReviewSearchView stored in a ListModule to Dagger, through get, which rejects null,
 * or through the static proxyProvideView, which does not.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ReviewSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModuleViewFactory
        implements Factory<ReviewSearchContract.ReviewSearchView> {
    private final ListModule module;

    public ListModuleViewFactory(ListModule paramListModule) {
        assert (paramListModule != null);
        module = paramListModule;
    }

    @Override
    public ReviewSearchContract.ReviewSearchView get() {
        // For example, a ListModule built with a null view makes this throw a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewSearchContract.ReviewSearchView> create(ListModule paramListModule) {
        return new ListModuleViewFactory(paramListModule);
    }

    public static ReviewSearchContract.ReviewSearchView proxyProvideView(ListModule paramListModule) {
        return paramListModule.provideView();
    }
}
