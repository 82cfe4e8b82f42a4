/*
 * Produces UpdateContract.Model by taking an AppUpdateModel from its provider and passing it
 * through MainModule.provideModel, which returns it unchanged. Each call to get asks the provider
 * again, so any caching is left to that provider.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.UpdateContract;
import com.brivator.bican.mvp.model.AppUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureEPresenterFactory implements Factory<UpdateContract.Model> {
    private final MainModule module;
    private final Provider<AppUpdateModel> modelProvider;

    public FeatureEPresenterFactory(MainModule module, Provider<AppUpdateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UpdateContract.Model get() {
        // Throws NullPointerException with this message if the model comes back null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateContract.Model> create(MainModule module, Provider<AppUpdateModel> modelProvider) {
        return new FeatureEPresenterFactory(module, modelProvider);
    }
}
