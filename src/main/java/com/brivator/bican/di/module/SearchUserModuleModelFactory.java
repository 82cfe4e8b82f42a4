/*
 * Supplies UserSearchContract.UserSearchModel. Each get() asks modelProvider for a UserInfoModel,
 * passes it through SearchUserModule.provideModel and null-checks the result. The provider is
 * consulted on each call, so instance sharing is decided by its binding, not here.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.model.search.UserInfoModel;
import com.brivator.bican.mvp.search.UserSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides UserInfoModel as the contract model, through SearchUserModule.
 */
public final class SearchUserModuleModelFactory implements Factory<UserSearchContract.UserSearchModel> {
    private final SearchUserModule module;
    private final Provider<UserInfoModel> modelProvider;

    public SearchUserModuleModelFactory(SearchUserModule module, Provider<UserInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserSearchContract.UserSearchModel get() {
        // provideModel returns its argument, so only a null UserInfoModel from the provider would
        // trigger this NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserSearchContract.UserSearchModel> create(SearchUserModule module, Provider<UserInfoModel> modelProvider) {
        return new SearchUserModuleModelFactory(module, modelProvider);
    }
}
