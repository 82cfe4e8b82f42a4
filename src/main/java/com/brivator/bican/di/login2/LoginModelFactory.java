/*
 * On each get, pulls a DraftModel from the provider and passes it through
 * LoginModule.provideModel, which returns it typed as CommonContract.Model. createFactory wraps
 * the constructor.
 */
package com.brivator.bican.di.login2;

import com.brivator.bican.mvp.common.CommonContract;
import com.brivator.bican.mvp.model.draft.DraftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommonContract.Model through LoginModule from the DraftModel the provider gives.
 */
public final class LoginModelFactory implements Factory<CommonContract.Model> {
    private final LoginModule module;
    private final Provider<DraftModel> modelProvider;

    public LoginModelFactory(LoginModule module, Provider<DraftModel> modelProvider) {
        // Neither argument is checked here; a null module or provider fails only when get runs,
        // with NullPointerException.
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommonContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonContract.Model> createFactory(LoginModule module, Provider<DraftModel> modelProvider) {
        return new LoginModelFactory(module, modelProvider);
    }
}
