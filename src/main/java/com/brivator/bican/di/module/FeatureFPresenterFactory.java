/*
 * Each get pulls a UserModel from the provider and returns it as SettingContract.Model through
 * FeatureFModule.provideModel. The module and provider are fixed at construction, and create wraps
 * the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.SettingContract;
import com.brivator.bican.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link FeatureFModule#provideModel}.
 */
public final class FeatureFPresenterFactory implements Factory<SettingContract.Model> {
    private final FeatureFModule module;
    private final Provider<UserModel> modelProvider;

    public FeatureFPresenterFactory(FeatureFModule module, Provider<UserModel> modelProvider) {
        // Checked only with assertions enabled; otherwise a null argument fails as
        // NullPointerException at get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingContract.Model get() {
        // Caches nothing: each call asks the provider again.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.Model> create(FeatureFModule module, Provider<UserModel> modelProvider) {
        return new FeatureFPresenterFactory(module, modelProvider);
    }
}
