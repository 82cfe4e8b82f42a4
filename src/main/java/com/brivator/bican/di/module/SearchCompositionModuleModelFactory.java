/*
 * Supplies FoundCompositionContract.FoundCompositionModel. Each get() asks modelProvider for the
 * model-package FoundCompositionModel, passes it to SearchCompositionModule.provideModel and
 * checks the result for null. The module and provider are stored at construction and never
 * replaced.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.model.search.FoundCompositionModel;
import com.brivator.bican.mvp.search.FoundCompositionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides FoundCompositionModel as the contract model, through SearchCompositionModule.
 */
public final class SearchCompositionModuleModelFactory implements Factory<FoundCompositionContract.FoundCompositionModel> {
    private final SearchCompositionModule module;
    private final Provider<FoundCompositionModel> modelProvider;

    public SearchCompositionModuleModelFactory(SearchCompositionModule module, Provider<FoundCompositionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FoundCompositionContract.FoundCompositionModel get() {
        // The provider is called first because its result becomes provideModel's argument. A null
        // from either step throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoundCompositionContract.FoundCompositionModel> create(SearchCompositionModule module, Provider<FoundCompositionModel> modelProvider) {
        return new SearchCompositionModuleModelFactory(module, modelProvider);
    }
}
