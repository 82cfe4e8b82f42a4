/*
 * create pairs a module with a provider of PelvoDorProductPageModel; each get() pulls a model from
 * that provider, passes it through the module's provideModel and rejects a null result with
 * NullPointerException.
 */
package com.pelvodor.fumin.di.module.product;

import com.pelvodor.fumin.mvp.contract.review.ProductPageContract;
import com.pelvodor.fumin.mvp.model.review.PelvoDorProductPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of PelvoDorResearchProductModule.provideModel: the contract model of PelvoDorResearchProductFragment.
 */
public final class ResearchProductViewModule implements Factory<ProductPageContract.Model> {
    private final PelvoDorResearchProductModule module;
    /**
     * Queried on every get(), so whether callers share a model depends on this provider, not on
     * this factory.
     */
    private final Provider<PelvoDorProductPageModel> modelProvider;

    /**
     * Private; create is the only way in.
     */
    private ResearchProductViewModule(PelvoDorResearchProductModule module, Provider<PelvoDorProductPageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ProductPageContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductPageContract.Model> create(PelvoDorResearchProductModule module, Provider<PelvoDorProductPageModel> modelProvider) {
        return new ResearchProductViewModule(module, modelProvider);
    }
}
