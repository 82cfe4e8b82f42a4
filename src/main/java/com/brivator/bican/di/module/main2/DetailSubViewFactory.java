/*
 * Wraps AccountModule.provideView in Dagger's Factory, so a component can get a
 * SaveArticleContract.View2 by calling get().
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by AccountModule.
 */
public final class DetailSubViewFactory implements Factory<SaveArticleContract.View2> {
    private final AccountModule module;

    public DetailSubViewFactory(AccountModule module) {
        this.module = module;
    }

    public static Factory<SaveArticleContract.View2> create(AccountModule module) {
        return new DetailSubViewFactory(module);
    }

    @Override
    public SaveArticleContract.View2 get() {
        // Each call reads the module again, with no caching here. A null view is rejected with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
