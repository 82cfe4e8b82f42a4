/*
 * Supplies UserSearchContract.UserSearchView by calling SearchUserModule.provideView on each
 * get(). The module's view is set only in its constructor, so all calls return the same object.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.search.UserSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by SearchUserModule.
 */
public final class SearchUserModuleViewFactory implements Factory<UserSearchContract.UserSearchView> {
    private final SearchUserModule module;

    public SearchUserModuleViewFactory(SearchUserModule module) {
        this.module = module;
    }

    @Override
    public UserSearchContract.UserSearchView get() {
        // Throws NullPointerException if that view is null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserSearchContract.UserSearchView> create(SearchUserModule module) {
        return new SearchUserModuleViewFactory(module);
    }
}
