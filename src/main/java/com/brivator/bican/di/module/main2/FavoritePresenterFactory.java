/*
 * Produces a BlankTopicContract.Model for a Dagger component. get() obtains a ConditionSearchModel
 * from the injected provider and hands it to FavoriteViewModule.provideModel, which returns it
 * unchanged as the contract type.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;
import com.brivator.bican.mvp.model.invite.ConditionSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() requests a model from modelProvider and routes it through FavoriteViewModule.
 */
public final class FavoritePresenterFactory implements Factory<BlankTopicContract.Model> {
    private final FavoriteViewModule module;
    /**
     * Supplies the concrete model. Whether repeated get() calls share one ConditionSearchModel
     * depends on how this provider is bound, not on this factory.
     */
    private final Provider<ConditionSearchModel> modelProvider;

    public FavoritePresenterFactory(FavoriteViewModule module, Provider<ConditionSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<BlankTopicContract.Model> create(FavoriteViewModule module, Provider<ConditionSearchModel> modelProvider) {
        return new FavoritePresenterFactory(module, modelProvider);
    }

    @Override
    public BlankTopicContract.Model get() {
        // The provider is called first and then the module, on every call. A null from the module
        // raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
