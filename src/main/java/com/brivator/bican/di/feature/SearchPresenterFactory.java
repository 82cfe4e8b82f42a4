/*
 * Produces AreaContract.Model values for Dagger. providePresenter takes an AreaModel from
 * modelProvider, routes it through SearchModule.providePresenter and refuses a null result, and
 * get simply calls it. create is the static constructor wrapper, and proxyProvidePresenter takes
 * an AreaModel directly.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.AreaContract;
import com.brivator.bican.mvp.model.repository.AreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SearchModule#providePresenter}.
 */
public final class SearchPresenterFactory implements Factory<AreaContract.Model> {
    private final SearchModule module;

    /**
     * Consulted on each get, so this factory keeps nothing between calls.
     */
    private final Provider<AreaModel> modelProvider;

    public SearchPresenterFactory(SearchModule module, Provider<AreaModel> modelProvider) {
        // Effective only with assertions enabled; otherwise a null fails later inside
        // providePresenter.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AreaContract.Model get() {
        return providePresenter();
    }

    public AreaContract.Model providePresenter() {
        // A null from the module raises NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AreaContract.Model> create(SearchModule module, Provider<AreaModel> modelProvider) {
        return new SearchPresenterFactory(module, modelProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static AreaContract.Model proxyProvidePresenter(SearchModule instance, AreaModel model) {
        return instance.providePresenter(model);
    }
}
