/*
 * Supplies SearchEmptyContract.SearchEmptyModel. Each get() takes a CommonModel from
 * modelProvider, passes it to FollowSearchUserModule.provideModel and checks the result for null.
 * The module and provider are fixed at construction, and create does the same as the constructor.
 */
package com.brivator.bican.di.module.followsearch;

import com.brivator.bican.mvp.model.search.CommonModel;
import com.brivator.bican.mvp.search.SearchEmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides CommonModel as the contract model, through FollowSearchUserModule.
 */
public final class FollowSearchUserModuleProvideModelFactory implements Factory<SearchEmptyContract.SearchEmptyModel> {
    private final FollowSearchUserModule module;
    private final Provider<CommonModel> modelProvider;

    public FollowSearchUserModuleProvideModelFactory(FollowSearchUserModule module, Provider<CommonModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchEmptyContract.SearchEmptyModel get() {
        // The provider is queried on each call, so whether one CommonModel is shared is decided by
        // its binding. A null from it throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchEmptyContract.SearchEmptyModel> create(FollowSearchUserModule module, Provider<CommonModel> modelProvider) {
        return new FollowSearchUserModuleProvideModelFactory(module, modelProvider);
    }
}
