/*
 * Supplies the SubmitContract.SubmitModel for Dagger by getting a ConclusionModel from the stored
 * provider and passing it to PageModule.providePresenter, which returns it as is. get rejects a
 * null result with a NullPointerException; proxyProvidePresenter calls the module directly on a
 * ConclusionModel already in hand, with no check.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.SubmitContract;
import com.brivator.bican.mvp.model.review3.ConclusionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageModulePresenterFactory
        implements Factory<SubmitContract.SubmitModel> {
    private final PageModule module;
    private final Provider<ConclusionModel> provider;

    public PageModulePresenterFactory(PageModule paramPageModule, Provider<ConclusionModel> paramProvider) {
        assert (paramPageModule != null);
        module = paramPageModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public SubmitContract.SubmitModel get() {
        // The provider runs first on each call, so a failure inside it propagates before
        // providePresenter is reached.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitContract.SubmitModel> create(PageModule paramPageModule, Provider<ConclusionModel> paramProvider) {
        return new PageModulePresenterFactory(paramPageModule, paramProvider);
    }

    public static SubmitContract.SubmitModel proxyProvidePresenter(PageModule paramPageModule, ConclusionModel paramConclusionModel) {
        return paramPageModule.providePresenter(paramConclusionModel);
    }
}
