/*
 * Supplies TopicListContract.TopicListModel. Each get() fetches a TopicWriteModel from
 * modelProvider, passes it through OaModule.provideModel and checks the result for null. The
 * module and provider are fixed at construction, so create and the constructor give equal
 * factories.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicListContract;
import com.brivator.bican.mvp.model.topic.TopicWriteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides TopicWriteModel as the contract model, through OaModule.
 */
public final class OaPresenterFactory implements Factory<TopicListContract.TopicListModel> {
    private final OaModule module;
    private final Provider<TopicWriteModel> modelProvider;

    public OaPresenterFactory(OaModule module, Provider<TopicWriteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TopicListContract.TopicListModel get() {
        // If modelProvider yields null, provideModel passes it through and checkNotNull throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TopicListContract.TopicListModel> create(OaModule module, Provider<TopicWriteModel> modelProvider) {
        return new OaPresenterFactory(module, modelProvider);
    }
}
