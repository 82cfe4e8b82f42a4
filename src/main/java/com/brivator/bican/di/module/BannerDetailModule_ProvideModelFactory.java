/*
 * Each get asks the provider for a BannerDetailModel and passes it through
 * BannerDetailModule.provideModel, which returns it unchanged as BannerDetailContractModel. This
 * factory caches nothing, so whether a new model is made per call depends on the provider passed
 * in.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.BannerDetailContract;
import com.brivator.bican.mvp.model.home.BannerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides BannerDetailModel as the contract model, through BannerDetailModule.
 */
public final class BannerDetailModule_ProvideModelFactory implements Factory<BannerDetailContract.BannerDetailContractModel> {
    private final BannerDetailModule module;
    private final Provider<BannerDetailModel> modelProvider;

    public BannerDetailModule_ProvideModelFactory(BannerDetailModule module, Provider<BannerDetailModel> modelProvider) {
        // No null check: a null module or provider fails with NullPointerException only when get
        // runs.
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BannerDetailContract.BannerDetailContractModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerDetailContract.BannerDetailContractModel> create(BannerDetailModule module, Provider<BannerDetailModel> modelProvider) {
        return new BannerDetailModule_ProvideModelFactory(module, modelProvider);
    }
}
