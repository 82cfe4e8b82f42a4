/*
 * Builds SecondaryContract.SecondaryContractModel values from a SecondaryModule. provideModel asks
 * the HomeFoundModel provider for an instance on every call, hands it to
 * SecondaryModule.provideModel and throws if the result is null. create is the static construction
 * path. proxyProvideModel invokes the module with a caller-given HomeFoundModel and does no null
 * check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.found.SecondaryContract;
import com.brivator.bican.mvp.model.home.HomeFoundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideModelFactory implements Factory {
    private final SecondaryModule module;
    /**
     * Queried again on every provideModel call, so whether the same HomeFoundModel comes back each
     * time depends on how this provider was built.
     */
    private final Provider<HomeFoundModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public CheckoutModule_ProvideModelFactory(SecondaryModule module, Provider<HomeFoundModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public SecondaryContract.SecondaryContractModel provideModel() {
        // SecondaryModule.provideModel returns its argument unchanged, so a null from the provider
        // also ends in this NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SecondaryContract.SecondaryContractModel> create(SecondaryModule module, Provider<HomeFoundModel> modelProvider) {
        return new CheckoutModule_ProvideModelFactory(module, modelProvider);
    }


    public static SecondaryContract.SecondaryContractModel proxyProvideModel(SecondaryModule instance, HomeFoundModel model) {
        return instance.provideModel(model);
    }
}
