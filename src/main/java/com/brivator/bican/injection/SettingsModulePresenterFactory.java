/*
 * Yields the ReviewPageContract.ReviewPageModel for Dagger. get takes a ReviewListModel from the
 * stored provider on each call, hands it to SettingsModule.providePresenter, which returns that
 * same object, and throws if the result is null; proxyProvidePresenter performs only the module
 * call on a ReviewListModel it is given, with no null check.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ReviewPageContract;
import com.brivator.bican.mvp.model.review3.ReviewListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModulePresenterFactory
        implements Factory<ReviewPageContract.ReviewPageModel> {
    private final SettingsModule module;
    private final Provider<ReviewListModel> provider;

    public SettingsModulePresenterFactory(SettingsModule paramSettingsModule, Provider<ReviewListModel> paramProvider) {
        // These asserts run only with assertions enabled, so by default null arguments are stored
        // and fail later inside get.
        assert (paramSettingsModule != null);
        module = paramSettingsModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public ReviewPageContract.ReviewPageModel get() {
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReviewPageContract.ReviewPageModel> create(SettingsModule paramSettingsModule, Provider<ReviewListModel> paramProvider) {
        return new SettingsModulePresenterFactory(paramSettingsModule, paramProvider);
    }

    public static ReviewPageContract.ReviewPageModel proxyProvidePresenter(SettingsModule paramSettingsModule, ReviewListModel paramReviewListModel) {
        return paramSettingsModule.providePresenter(paramReviewListModel);
    }
}
