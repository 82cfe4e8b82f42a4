/*
 * Produces the SettingsContract.Model for MineCollectionModule. get pulls a SettingsModel from
 * modelProvider, passes it through provideModel, and rejects a null result.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract.mine.SettingsContract;
import com.brivator.bican.mvp.model.mine.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MineCollectionModule#provideModel}.
 */
public final class ProvideMineCollectionModelFactory implements Factory<SettingsContract.Model> {
    private final MineCollectionModule module;
    /**
     * This provider is asked on every get call. Whether callers share one SettingsModel therefore
     * depends on how the provider is scoped, not on this factory.
     */
    private final Provider<SettingsModel> modelProvider;

    public ProvideMineCollectionModelFactory(MineCollectionModule module, Provider<SettingsModel> modelProvider) {
        // These asserts act only when Java assertions are enabled. Otherwise null arguments are
        // stored and fail only when get runs.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingsContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsContract.Model> create(MineCollectionModule module, Provider<SettingsModel> modelProvider) {
        return new ProvideMineCollectionModelFactory(module, modelProvider);
    }
}
