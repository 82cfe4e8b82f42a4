/*
 * Produces EmptyContractL.Model for ProfileModule. On each get call it passes a ProfileModel from
 * modelProvider through provideModel and rejects a null result.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.di.factory.ProfileModule;
import com.brivator.bican.mvp.contract2.EmptyContractL;
import com.brivator.bican.mvp.model.mine.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProfileModule#provideModel}.
 */
public final class ProvideProfileModelFactory implements Factory<EmptyContractL.Model> {
    private final ProfileModule module;
    /**
     * Every get queries this provider afresh and the factory caches nothing. Sharing one model
     * needs a scoped provider or a scoped binding in the component.
     */
    private final Provider<ProfileModel> modelProvider;

    public ProvideProfileModelFactory(ProfileModule module, Provider<ProfileModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public EmptyContractL.Model get() {
        // provideModel runs after modelProvider.get, so a failure while obtaining the ProfileModel
        // surfaces before the module is consulted.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContractL.Model> create(ProfileModule module, Provider<ProfileModel> modelProvider) {
        return new ProvideProfileModelFactory(module, modelProvider);
    }
}
