/*
 * Produces a FocusListContract.Model for a Dagger component. get() takes a FocusListModel from the
 * injected provider and passes it through FocusListModule.wrapValue, which returns the same object
 * as the interface type.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.FocusListContract;
import com.brivator.bican.mvp.model.mine.FocusListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link FocusListModule#wrapValue}.
 */
public final class FocusListModuleModelFactory implements Factory<FocusListContract.Model> {
    private final FocusListModule module;
    private final Provider<FocusListModel> modelProvider;

    public FocusListModuleModelFactory(FocusListModule module, Provider<FocusListModel> modelProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument is kept
        // and fails with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FocusListContract.Model get() {
        // The provider is called before wrapValue on each call, and nothing is cached here. A null
        // from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.wrapValue(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FocusListContract.Model> create(FocusListModule module, Provider<FocusListModel> modelProvider) {
        return new FocusListModuleModelFactory(module, modelProvider);
    }
}
