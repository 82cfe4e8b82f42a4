/*
 * Supplies the PlaceholderContract.PlaceholderModel for Dagger: get asks the stored provider for a
 * DraftBoxModel, passes it to SearchModule.providePresenter, which returns it unchanged, and
 * rejects a null result. proxyProvidePresenter skips both the provider and the null check, calling
 * the module on a DraftBoxModel it receives.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.PlaceholderContract;
import com.brivator.bican.mvp.model.review3.DraftBoxModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModulePresenterFactory
        implements Factory<PlaceholderContract.PlaceholderModel> {
    private final SearchModule module;
    private final Provider<DraftBoxModel> provider;

    public SearchModulePresenterFactory(SearchModule paramSearchModule, Provider<DraftBoxModel> paramProvider) {
        assert (paramSearchModule != null);
        module = paramSearchModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public PlaceholderContract.PlaceholderModel get() {
        // Because providePresenter returns its argument, a null from the provider reaches this
        // check and throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaceholderContract.PlaceholderModel> create(SearchModule paramSearchModule, Provider<DraftBoxModel> paramProvider) {
        return new SearchModulePresenterFactory(paramSearchModule, paramProvider);
    }

    public static PlaceholderContract.PlaceholderModel proxyProvidePresenter(SearchModule paramSearchModule, DraftBoxModel paramDraftBoxModel) {
        return paramSearchModule.providePresenter(paramDraftBoxModel);
    }
}
