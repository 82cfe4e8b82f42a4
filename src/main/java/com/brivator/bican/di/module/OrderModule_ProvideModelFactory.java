/*
 * Yields NoteContract.Model on request by taking a NoteModel from the provider and passing it
 * through OrderModule.provideModel. A null outcome is rejected with NullPointerException.
 * proxyProvideModel gives direct access to the module method for a caller-held NoteModel.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.NoteContract;
import com.brivator.bican.mvp.model.NoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideModelFactory implements Factory {
    private final OrderModule module;
    /**
     * Read on every call rather than once at construction.
     */
    private final Provider<NoteModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public OrderModule_ProvideModelFactory(OrderModule module, Provider<NoteModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public NoteContract.Model provideModel() {
        // OrderModule.provideModel returns its argument, so the result is whatever the provider
        // produced, and null from it throws here.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoteContract.Model> create(OrderModule module, Provider<NoteModel> modelProvider) {
        return new OrderModule_ProvideModelFactory(module, modelProvider);
    }


    public static NoteContract.Model proxyProvideModel(OrderModule instance, NoteModel model) {
        return instance.provideModel(model);
    }
}
