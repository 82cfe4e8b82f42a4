/*
 * Exposes the FreeWriteCategoryContract.View2 stored in DetailViewModule to a Dagger component
 * through get(). The factory is built by create() or the constructor, given the module it reads
 * from.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by DetailViewModule.
 */
public final class DetailViewFactory implements Factory<FreeWriteCategoryContract.View2> {
    private final DetailViewModule module;

    public DetailViewFactory(DetailViewModule module) {
        this.module = module;
    }

    public static Factory<FreeWriteCategoryContract.View2> create(DetailViewModule module) {
        return new DetailViewFactory(module);
    }

    @Override
    public FreeWriteCategoryContract.View2 get() {
        // Returns whatever view the module was constructed with. If that was null, checkNotNull
        // throws a NullPointerException here rather than injecting null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
