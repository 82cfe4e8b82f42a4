/*
 * Delivers CompositionContract.Model values. Each request takes a CompositionModel from the
 * provider, runs it through ProfileModule.provideModel and fails with NullPointerException on
 * null. create mirrors the constructor. proxyProvideModel uses a caller-given CompositionModel and
 * skips the check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.CompositionContract;
import com.brivator.bican.mvp.model.CompositionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideModelFactory implements Factory {
    private final ProfileModule module;
    private final Provider<CompositionModel> modelProvider;

    /**
     * Satisfies the raw Factory interface by delegating to the typed method.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    public ProfileModule_ProvideModelFactory(ProfileModule module, Provider<CompositionModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public CompositionContract.Model provideModel() {
        // Order matters only in that the provider is called first; its value is returned by the
        // module and then checked for null.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositionContract.Model> create(ProfileModule module, Provider<CompositionModel> modelProvider) {
        return new ProfileModule_ProvideModelFactory(module, modelProvider);
    }


    public static CompositionContract.Model proxyProvideModel(ProfileModule instance, CompositionModel model) {
        return instance.provideModel(model);
    }
}
