/*
 * Adapts NamedDetailModule.provideModel into a Factory. Each get() first pulls a SettingsModel
 * from modelProvider, passes it through the module and checks the result for null, so the returned
 * ReportContract.Model is whatever the provider yields.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.ReportContract;
import com.brivator.bican.mvp.model.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides SettingsModel as the contract model, through NamedDetailModule.
 */
public final class NamedDetailModuleModelFactory implements Factory<ReportContract.Model> {
    private final NamedDetailModule module;
    private final Provider<SettingsModel> modelProvider;

    public NamedDetailModuleModelFactory(NamedDetailModule module, Provider<SettingsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReportContract.Model get() {
        // The provider is queried on every call, not once at construction, so whether
        // SettingsModel instances are shared is decided by that provider's binding.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReportContract.Model> create(NamedDetailModule module, Provider<SettingsModel> modelProvider) {
        return new NamedDetailModuleModelFactory(module, modelProvider);
    }
}
