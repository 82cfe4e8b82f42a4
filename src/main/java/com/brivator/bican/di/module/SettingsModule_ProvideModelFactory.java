/*
 * Produces BlankContract.Model by fetching a CommonModel from its provider, passing it through
 * SettingsModule.provideModel and rejecting a null result. create is the static construction
 * route. proxyProvideModel calls the module with a caller-supplied CommonModel and skips the
 * check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.BlankContract;
import com.brivator.bican.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideModelFactory implements Factory {
    private final SettingsModule module;
    private final Provider<CommonModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public SettingsModule_ProvideModelFactory(SettingsModule module, Provider<CommonModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public BlankContract.Model provideModel() {
        // The provider is read on each call. Because the module returns its argument, a null
        // CommonModel from the provider raises NullPointerException here.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BlankContract.Model> create(SettingsModule module, Provider<CommonModel> modelProvider) {
        return new SettingsModule_ProvideModelFactory(module, modelProvider);
    }


    public static BlankContract.Model proxyProvideModel(SettingsModule instance, CommonModel model) {
        return instance.provideModel(model);
    }
}
