/*
 * Produces EmptyContractY.Model by taking a CommonModel from its provider and passing it through
 * UserProtocolModule.provideModel on each get. The module and provider are fixed at construction,
 * nothing is cached between calls, and create is a static shorthand.
 */
package com.brivator.bican.di.factory.mine;

import com.brivator.bican.mvp.contract2.EmptyContractY;
import com.brivator.bican.mvp.model.mine.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link UserProtocolModule#provideModel}.
 */
public final class UserProtocolModuleModelFactory implements Factory<EmptyContractY.Model> {
    private final UserProtocolModule module;
    private final Provider<CommonModel> modelProvider;

    public UserProtocolModuleModelFactory(UserProtocolModule module, Provider<CommonModel> modelProvider) {
        // Checked only when assertions are enabled; otherwise a null module or provider fails with
        // NullPointerException when get first runs.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public EmptyContractY.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractY.Model> create(UserProtocolModule module, Provider<CommonModel> modelProvider) {
        return new UserProtocolModuleModelFactory(module, modelProvider);
    }
}
