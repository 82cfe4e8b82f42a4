/*
 * Supplies the FamousAuthContract.View2 that a HistoryModule returns from provideView, through
 * get, for a Dagger component to pass on.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.di.factory.HistoryModule;
import com.brivator.bican.mvp.contract2.FamousAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link HistoryModule#provideView}.
 */
public final class HistoryViewFactory implements Factory<FamousAuthContract.View2> {
    private final HistoryModule module;

    public HistoryViewFactory(HistoryModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FamousAuthContract.View2 get() {
        // Throws NullPointerException with this message if the module returns null, so a missing
        // view shows up here rather than later in the code that uses it.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamousAuthContract.View2> create(HistoryModule module) {
        return new HistoryViewFactory(module);
    }
}
