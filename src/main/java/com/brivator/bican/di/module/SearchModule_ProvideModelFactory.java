/*
 * Yields FreeWriteContract.FreeWriteContractModel on demand. Each call takes a SettingsModel from
 * the provider, passes it through SearchModule.provideModel and throws NullPointerException if the
 * result is null. create and the constructor wire the dependencies. proxyProvideModel calls the
 * module with a caller-held SettingsModel and skips the check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.freewrite.FreeWriteContract;
import com.brivator.bican.mvp.model.freewrite.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideModelFactory implements Factory {
    private final SearchModule module;
    /**
     * Asked for a value on every provideModel call; whether instances repeat depends on how this
     * provider was built.
     */
    private final Provider<SettingsModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public SearchModule_ProvideModelFactory(SearchModule module, Provider<SettingsModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public FreeWriteContract.FreeWriteContractModel provideModel() {
        // SearchModule.provideModel returns its argument, so a null from the provider is what
        // triggers this exception.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreeWriteContract.FreeWriteContractModel> create(SearchModule module, Provider<SettingsModel> modelProvider) {
        return new SearchModule_ProvideModelFactory(module, modelProvider);
    }


    public static FreeWriteContract.FreeWriteContractModel proxyProvideModel(SearchModule instance, SettingsModel model) {
        return instance.provideModel(model);
    }
}
