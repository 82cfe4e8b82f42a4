/*
 * Supplies SearchHistoryContract.SearchHistoryModel. Each get() takes an instance of the
 * model-package SearchHistoryModel from modelProvider, routes it through
 * SearchCompositionAndUserModule.provideModel and checks it for null. The nested contract type and
 * the model type share a name, so the import lines decide which each reference means.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.model.search.SearchHistoryModel;
import com.brivator.bican.mvp.search.SearchHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides SearchHistoryModel as the contract model, through SearchCompositionAndUserModule.
 */
public final class SearchCompositionAndUserModuleModelFactory implements Factory<SearchHistoryContract.SearchHistoryModel> {
    private final SearchCompositionAndUserModule module;
    private final Provider<SearchHistoryModel> modelProvider;

    public SearchCompositionAndUserModuleModelFactory(SearchCompositionAndUserModule module, Provider<SearchHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchHistoryContract.SearchHistoryModel get() {
        // The provider is called on each get(), so whether callers share one model depends on how
        // that provider is bound.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchHistoryContract.SearchHistoryModel> create(SearchCompositionAndUserModule module, Provider<SearchHistoryModel> modelProvider) {
        return new SearchCompositionAndUserModuleModelFactory(module, modelProvider);
    }
}
