/*
 * Produces BeautifulEssayFeedContractModel values: get() pulls a BeautifulEssayPageModel from the
 * provider, passes it through SearchModule.provideModel and throws NullPointerException on a null
 * result. create wraps a module and provider. proxyProvideModel calls the module on an instance
 * already in hand, bypassing the provider and the null check.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModuleProvideModelFactory implements Factory<BeautifulEssayFeedContract.BeautifulEssayFeedContractModel> {
    private final SearchModule module;

    private final Provider<BeautifulEssayPageModel> modelProvider;

    public SearchModuleProvideModelFactory(SearchModule module, Provider<BeautifulEssayPageModel> modelProvider) {
        // Both arguments are required; these asserts enforce it only when assertions are enabled,
        // otherwise a null fails in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BeautifulEssayFeedContract.BeautifulEssayFeedContractModel get() {
        // Nothing is cached, so each call asks the provider again.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayFeedContract.BeautifulEssayFeedContractModel> create(
            SearchModule module, Provider<BeautifulEssayPageModel> modelProvider) {
        return new SearchModuleProvideModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SearchModule#provideModel(BeautifulEssayPageModel)}.
     */
    public static BeautifulEssayFeedContract.BeautifulEssayFeedContractModel proxyProvideModel(
            SearchModule instance, BeautifulEssayPageModel model) {
        return instance.provideModel(model);
    }
}
