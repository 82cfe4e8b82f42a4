/*
 * Builds the ReviewSearchContract.ReviewSearchModel binding for Dagger. get pulls a ReviewModel
 * from the stored provider, passes it through ListModule.providePresenter, which returns it as is,
 * and throws if the result is null; create wraps a module and provider in a new factory, while
 * proxyProvidePresenter calls the module on a given ReviewModel with no null check.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ReviewSearchContract;
import com.brivator.bican.mvp.model.review3.ReviewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModulePresenterFactory
        implements Factory<ReviewSearchContract.ReviewSearchModel> {
    private final ListModule module;
    private final Provider<ReviewModel> provider;

    public ListModulePresenterFactory(ListModule paramListModule, Provider<ReviewModel> paramProvider) {
        // Both asserts are skipped unless assertions are enabled, so null arguments pass silently
        // here.
        assert (paramListModule != null);
        module = paramListModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public ReviewSearchContract.ReviewSearchModel get() {
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewSearchContract.ReviewSearchModel> create(ListModule paramListModule, Provider<ReviewModel> paramProvider) {
        return new ListModulePresenterFactory(paramListModule, paramProvider);
    }

    public static ReviewSearchContract.ReviewSearchModel proxyProvidePresenter(ListModule paramListModule, ReviewModel paramReviewModel) {
        return paramListModule.providePresenter(paramReviewModel);
    }
}
