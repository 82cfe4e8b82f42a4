/*
 * Each get takes a FoundCompositionModel from the provider and returns it as
 * TopicDetailContract.TopicDetailModel through NamedCompositionListModule.provideModel, which
 * passes it back unchanged. The factory caches nothing, so whether calls share one model depends
 * on the provider given to create or the constructor.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicDetailContract;
import com.brivator.bican.mvp.model.topic.FoundCompositionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides FoundCompositionModel as the contract model, through NamedCompositionListModule.
 */
public final class NamedCompositionListModuleModelFactory implements Factory<TopicDetailContract.TopicDetailModel> {
    private final NamedCompositionListModule module;
    private final Provider<FoundCompositionModel> modelProvider;

    public NamedCompositionListModuleModelFactory(NamedCompositionListModule module, Provider<FoundCompositionModel> modelProvider) {
        this.module = module;
        // No null checks: a null module or provider shows up as NullPointerException in get.
        this.modelProvider = modelProvider;
    }

    @Override
    public TopicDetailContract.TopicDetailModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TopicDetailContract.TopicDetailModel> create(NamedCompositionListModule module, Provider<FoundCompositionModel> modelProvider) {
        return new NamedCompositionListModuleModelFactory(module, modelProvider);
    }
}
