/*
 * Produces WriteDetailContract.Model by fetching a FreeWriteModel from its provider and passing it
 * to RegisterModule.provideModel, then checking the result for null. create is the static way to
 * build it. proxyProvideModel calls the module with a caller-supplied FreeWriteModel and no check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.WriteDetailContract;
import com.brivator.bican.mvp.model.freewrite.FreeWriteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory implements Factory {
    private final RegisterModule module;
    private final Provider<FreeWriteModel> modelProvider;

    /**
     * Returns the typed provideModel result through the raw Factory signature.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    public RegisterModule_ProvideModelFactory(RegisterModule module, Provider<FreeWriteModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public WriteDetailContract.Model provideModel() {
        // Because RegisterModule.provideModel returns its argument, a null FreeWriteModel from the
        // provider ends in NullPointerException here.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WriteDetailContract.Model> create(RegisterModule module, Provider<FreeWriteModel> modelProvider) {
        return new RegisterModule_ProvideModelFactory(module, modelProvider);
    }


    public static WriteDetailContract.Model proxyProvideModel(RegisterModule instance, FreeWriteModel model) {
        return instance.provideModel(model);
    }
}
