/*
 * Supplies the SearchEmptyView held by FollowSearchUserModule. create and the constructor only
 * capture the module, and each get() calls provideView and checks for null, returning the same
 * view every time.
 */
package com.brivator.bican.di.module.followsearch;

import com.brivator.bican.mvp.search.SearchEmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by FollowSearchUserModule.
 */
public final class FollowSearchUserModuleProvideViewFactory implements Factory<SearchEmptyContract.SearchEmptyView> {
    private final FollowSearchUserModule module;

    public FollowSearchUserModuleProvideViewFactory(FollowSearchUserModule module) {
        this.module = module;
    }

    @Override
    public SearchEmptyContract.SearchEmptyView get() {
        // A module constructed with a null view makes this throw NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchEmptyContract.SearchEmptyView> create(FollowSearchUserModule module) {
        return new FollowSearchUserModuleProvideViewFactory(module);
    }
}
