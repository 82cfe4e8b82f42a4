/*
 * Wraps FavoriteViewModule.provideView so a Dagger component can get the BlankTopicContract.View2
 * the module was built with.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by FavoriteViewModule.
 */
public final class FavoriteViewFactory implements Factory<BlankTopicContract.View2> {
    private final FavoriteViewModule module;

    public FavoriteViewFactory(FavoriteViewModule module) {
        this.module = module;
    }

    public static Factory<BlankTopicContract.View2> create(FavoriteViewModule module) {
        return new FavoriteViewFactory(module);
    }

    @Override
    public BlankTopicContract.View2 get() {
        // The module is consulted on every call. A null view fails here with a
        // NullPointerException instead of reaching the injected class.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
