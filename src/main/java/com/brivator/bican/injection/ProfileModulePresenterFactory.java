/*
 * Produces the CompositionDetailContract.CompositionDetailModel for Dagger. get pulls a
 * CompositionModel from the stored provider, runs it through ProfileModule.providePresenter, which
 * returns that same object, and throws a NullPointerException if the result is null; create builds
 * a factory from a module and provider, and proxyProvidePresenter makes only the module call on a
 * CompositionModel it is given.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.CompositionDetailContract;
import com.brivator.bican.mvp.model.review3.CompositionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModulePresenterFactory
        implements Factory<CompositionDetailContract.CompositionDetailModel> {
    private final ProfileModule module;
    private final Provider<CompositionModel> provider;

    public ProfileModulePresenterFactory(ProfileModule paramProfileModule, Provider<CompositionModel> paramProvider) {
        // Both asserts take effect only with assertions enabled, so null arguments are normally
        // stored and fail at the first get.
        assert (paramProfileModule != null);
        module = paramProfileModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public CompositionDetailContract.CompositionDetailModel get() {
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositionDetailContract.CompositionDetailModel> create(ProfileModule paramProfileModule, Provider<CompositionModel> paramProvider) {
        return new ProfileModulePresenterFactory(paramProfileModule, paramProvider);
    }

    public static CompositionDetailContract.CompositionDetailModel proxyProvidePresenter(ProfileModule paramProfileModule, CompositionModel paramCompositionModel) {
        return paramProfileModule.providePresenter(paramCompositionModel);
    }
}
