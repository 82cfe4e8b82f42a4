/*
 * Gives Dagger the AreaContract.View2 stored in a SearchModule; get and provideView null-check it,
 * and proxyProvideView returns it as is.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.AreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link SearchModule#provideView}.
 */
public final class SearchViewFactory implements Factory<AreaContract.View2> {
    private final SearchModule module;


    public SearchViewFactory(SearchModule module) {
        // Only checked with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public AreaContract.View2 get() {
        // Shares the null check in provideView.
        return provideView();
    }

    public AreaContract.View2 provideView() {
        // Throws NullPointerException with the message below when the module's view is null.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point; every call returns a new factory.
     */
    public static Factory<AreaContract.View2> create(SearchModule module) {
        return new SearchViewFactory(module);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static AreaContract.View2 proxyProvideView(SearchModule instance) {
        return instance.provideView();
    }
}
