/*
 * Supplies WordCollectionContract.WordCollectionModel. Each get draws a WordCollectionModel from
 * modelProvider, hands it to SettingViewModule.provideModel, and null-checks the result.
 */
package com.brivator.bican.di.module.settings;

import com.brivator.bican.mvp.model.wordcollection.WordCollectionModel;
import com.brivator.bican.mvp.wordcollection.WordCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides WordCollectionModel as the contract model, through SettingViewModule.
 */
public final class SettingPresenterFactory implements Factory<WordCollectionContract.WordCollectionModel> {
    private final SettingViewModule module;
    /**
     * Nothing is cached here and every get asks this provider again, so the provider's own scoping
     * decides whether an instance is shared.
     */
    private final Provider<WordCollectionModel> modelProvider;

    /**
     * Arguments are stored without checks, so a null module or provider fails only when get runs.
     */
    public SettingPresenterFactory(SettingViewModule module, Provider<WordCollectionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WordCollectionContract.WordCollectionModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WordCollectionContract.WordCollectionModel> create(SettingViewModule module, Provider<WordCollectionModel> modelProvider) {
        return new SettingPresenterFactory(module, modelProvider);
    }
}
