/*
 * Returns the UpdateContract.View2 stored in MainModule on each get; create is a static shorthand
 * for the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.UpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureEViewFactory implements Factory<UpdateContract.View2> {
    private final MainModule module;

    public FeatureEViewFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public UpdateContract.View2 get() {
        // A MainModule built with a null view makes this throw NullPointerException rather than
        // return null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateContract.View2> create(MainModule module) {
        return new FeatureEViewFactory(module);
    }
}
