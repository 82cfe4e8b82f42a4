/*
 * Produces SearchHistoryContractModel values: get() asks the SearchHistoryModel provider for an
 * instance, hands it to CommentModule.provideModel and rejects a null result. create wraps a
 * module and provider into a factory. proxyProvideModel calls the module with an instance the
 * caller already has, skipping the provider and the null check.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.SearchHistoryContract;
import com.brivator.bican.mvp.model.hotread.essay.SearchHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModuleProvideModelFactory implements Factory<SearchHistoryContract.SearchHistoryContractModel> {
    private final CommentModule module;

    private final Provider<SearchHistoryModel> modelProvider;

    public CommentModuleProvideModelFactory(CommentModule module, Provider<SearchHistoryModel> modelProvider) {
        // Checked only when assertions are enabled; without them a null module or provider is
        // stored and surfaces as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchHistoryContract.SearchHistoryContractModel get() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchHistoryContract.SearchHistoryContractModel> create(
            CommentModule module, Provider<SearchHistoryModel> modelProvider) {
        return new CommentModuleProvideModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link CommentModule#provideModel(SearchHistoryModel)}.
     */
    public static SearchHistoryContract.SearchHistoryContractModel proxyProvideModel(
            CommentModule instance, SearchHistoryModel model) {
        return instance.provideModel(model);
    }
}
