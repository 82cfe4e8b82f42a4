/*
 * Produces a FamousAuthContract.Model for a Dagger component. get() takes a MineModel from the
 * injected provider, passes it to HistoryModule.provideModel, and returns that method's result
 * after a null check.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.di.factory.HistoryModule;
import com.brivator.bican.mvp.contract2.FamousAuthContract;
import com.brivator.bican.mvp.model.mine.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link HistoryModule#provideModel}.
 */
public final class HistoryModelFactory implements Factory<FamousAuthContract.Model> {
    private final HistoryModule module;
    private final Provider<MineModel> modelProvider;

    public HistoryModelFactory(HistoryModule module, Provider<MineModel> modelProvider) {
        // The asserts act only when assertions are enabled. Without them, a null module or
        // provider is stored and fails with a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FamousAuthContract.Model get() {
        // The provider is asked first and then the module, on every call, with no caching in this
        // factory. A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamousAuthContract.Model> create(HistoryModule module, Provider<MineModel> modelProvider) {
        return new HistoryModelFactory(module, modelProvider);
    }
}
