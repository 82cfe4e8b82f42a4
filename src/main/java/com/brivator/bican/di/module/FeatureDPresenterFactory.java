/*
 * Yields TertiaryContract.TertiaryContractModel: each get takes a HomeNoticeModel from the
 * provider and returns it through FeatureDModule.provideModel, which hands it back unchanged.
 * Nothing is cached here, so reuse depends on the provider given.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.TertiaryContract;
import com.brivator.bican.mvp.model.home.HomeNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides HomeNoticeModel as the contract model, through FeatureDModule.
 */
public final class FeatureDPresenterFactory implements Factory<TertiaryContract.TertiaryContractModel> {
    private final FeatureDModule module;
    private final Provider<HomeNoticeModel> modelProvider;

    public FeatureDPresenterFactory(FeatureDModule module, Provider<HomeNoticeModel> modelProvider) {
        // Arguments are stored without null checks; a null surfaces as NullPointerException when
        // get runs.
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TertiaryContract.TertiaryContractModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TertiaryContract.TertiaryContractModel> create(FeatureDModule module, Provider<HomeNoticeModel> modelProvider) {
        return new FeatureDPresenterFactory(module, modelProvider);
    }
}
