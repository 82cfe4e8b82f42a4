/*
 * Provides the ReviewListContract.ReviewListModel for Dagger. get asks the stored provider for a
 * ReviewPageModel on every call, passes it through OrderModule.providePresenter, which returns it
 * unchanged, and throws if that result is null; proxyProvidePresenter does the module call alone
 * on a ReviewPageModel it is handed.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ReviewListContract;
import com.brivator.bican.mvp.model.review3.ReviewPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModulePresenterFactory
        implements Factory<ReviewListContract.ReviewListModel> {
    private final OrderModule module;
    private final Provider<ReviewPageModel> provider;

    public OrderModulePresenterFactory(OrderModule paramOrderModule, Provider<ReviewPageModel> paramProvider) {
        // These asserts run only with assertions enabled, so by default a null module or provider
        // is stored and fails later inside get.
        assert (paramOrderModule != null);
        module = paramOrderModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public ReviewListContract.ReviewListModel get() {
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewListContract.ReviewListModel> create(OrderModule paramOrderModule, Provider<ReviewPageModel> paramProvider) {
        return new OrderModulePresenterFactory(paramOrderModule, paramProvider);
    }

    public static ReviewListContract.ReviewListModel proxyProvidePresenter(OrderModule paramOrderModule, ReviewPageModel paramReviewPageModel) {
        return paramOrderModule.providePresenter(paramReviewPageModel);
    }
}
