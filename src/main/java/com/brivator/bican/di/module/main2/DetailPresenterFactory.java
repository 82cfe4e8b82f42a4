/*
 * Produces a FreeWriteCategoryContract.Model for a Dagger component. get() pulls a FreeWriteModel
 * from the injected provider and passes it to DetailViewModule.provideModel, which returns that
 * same object typed as the contract interface.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.invite.FreeWriteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() requests a model from modelProvider and routes it through DetailViewModule.
 */
public final class DetailPresenterFactory implements Factory<FreeWriteCategoryContract.Model> {
    private final DetailViewModule module;
    /**
     * Source of the concrete model. Its own binding decides whether repeated get() calls see one
     * instance or several.
     */
    private final Provider<FreeWriteModel> modelProvider;

    public DetailPresenterFactory(DetailViewModule module, Provider<FreeWriteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<FreeWriteCategoryContract.Model> create(DetailViewModule module, Provider<FreeWriteModel> modelProvider) {
        return new DetailPresenterFactory(module, modelProvider);
    }

    @Override
    public FreeWriteCategoryContract.Model get() {
        // The provider is asked first, on every call, and then the module. A null from the module
        // ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
