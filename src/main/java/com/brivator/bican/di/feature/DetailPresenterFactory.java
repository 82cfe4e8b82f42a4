/*
 * Produces UserAreaContract.Model values for Dagger. get calls providePresenter, which pulls a
 * UserAreaModel from modelProvider, passes it to DetailModule.providePresenter and rejects a null
 * result. create builds a factory from the same two inputs, and proxyProvidePresenter lets a
 * caller pass the model directly.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.UserAreaContract;
import com.brivator.bican.mvp.model.repository.UserAreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DetailModule#providePresenter}.
 */
public final class DetailPresenterFactory implements Factory<UserAreaContract.Model> {
    private final DetailModule module;

    /**
     * Asked for a value on every get, because this factory keeps no copy of its own.
     */
    private final Provider<UserAreaModel> modelProvider;

    public DetailPresenterFactory(DetailModule module, Provider<UserAreaModel> modelProvider) {
        // These asserts only fire with assertions enabled; otherwise a null slips in and fails on
        // the first get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserAreaContract.Model get() {
        return providePresenter();
    }

    public UserAreaContract.Model providePresenter() {
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserAreaContract.Model> create(DetailModule module, Provider<UserAreaModel> modelProvider) {
        return new DetailPresenterFactory(module, modelProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static UserAreaContract.Model proxyProvidePresenter(DetailModule instance, UserAreaModel model) {
        return instance.providePresenter(model);
    }
}
