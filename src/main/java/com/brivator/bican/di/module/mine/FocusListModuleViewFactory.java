/*
 * Adapts FocusListModule.getValue to Dagger's Factory, so a component can get the module's
 * FocusListContract.View2 through get().
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.FocusListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link FocusListModule#getValue}.
 */
public final class FocusListModuleViewFactory implements Factory<FocusListContract.View2> {
    private final FocusListModule module;

    public FocusListModuleViewFactory(FocusListModule module) {
        // Checked only with assertions enabled. Otherwise a null module surfaces as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FocusListContract.View2 get() {
        // Calls getValue on every call. A null view is rejected with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FocusListContract.View2> create(FocusListModule module) {
        return new FocusListModuleViewFactory(module);
    }
}
