/*
 * Supplies the FreeWriteCategory contract model by pulling a FreeWriteCategoryModel from its
 * provider and routing it through DetailModule.provideModel. The typed provideModel and the
 * untyped get share one path that ends in a null check. proxyProvideModel bypasses both the
 * provider and the check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.freewrite.FreeWriteCategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideModelFactory implements Factory {
    private final DetailModule module;
    private final Provider<FreeWriteCategoryModel> modelProvider;

    /**
     * Needed for the raw Factory interface; it simply returns the typed value as Object.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    public DetailModule_ProvideModelFactory(DetailModule module, Provider<FreeWriteCategoryModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public FreeWriteCategoryContract.FreeWriteCategoryContractModel provideModel() {
        // The provider is read before the module is called. Because DetailModule.provideModel
        // returns its argument, a null from the provider surfaces here as a NullPointerException
        // with the given message.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreeWriteCategoryContract.FreeWriteCategoryContractModel> create(DetailModule module, Provider<FreeWriteCategoryModel> modelProvider) {
        return new DetailModule_ProvideModelFactory(module, modelProvider);
    }


    public static FreeWriteCategoryContract.FreeWriteCategoryContractModel proxyProvideModel(DetailModule instance, FreeWriteCategoryModel model) {
        return instance.provideModel(model);
    }
}
