/*
 * Supplies the ComposeContract.ComposeModel for Dagger: get asks the stored provider for an
 * OpinionModel, passes it to DetailModule.providePresenter, which returns it unchanged, and
 * rejects a null result. proxyProvidePresenter takes an OpinionModel already in hand and calls the
 * module without that check.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ComposeContract;
import com.brivator.bican.mvp.model.review3.OpinionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModulePresenterFactory
        implements Factory<ComposeContract.ComposeModel> {
    private final DetailModule module;
    private final Provider<OpinionModel> provider;

    public DetailModulePresenterFactory(DetailModule paramDetailModule, Provider<OpinionModel> paramProvider) {
        assert (paramDetailModule != null);
        module = paramDetailModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public ComposeContract.ComposeModel get() {
        // The provider is asked again on every call, so whether repeated calls share one
        // OpinionModel rests on that provider.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ComposeContract.ComposeModel> create(DetailModule paramDetailModule, Provider<OpinionModel> paramProvider) {
        return new DetailModulePresenterFactory(paramDetailModule, paramProvider);
    }

    public static ComposeContract.ComposeModel proxyProvidePresenter(DetailModule paramDetailModule, OpinionModel paramOpinionModel) {
        return paramDetailModule.providePresenter(paramOpinionModel);
    }
}
