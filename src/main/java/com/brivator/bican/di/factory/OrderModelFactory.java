/*
 * Supplies FeedbackContract.Model. Each get() pulls a CertificationModel from the provider, passes
 * it through OrderModule.provideModel and rejects a null result. The factory itself memoizes
 * nothing.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.FeedbackContract;
import com.brivator.bican.mvp.model.mine.CertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link OrderModule#provideModel}.
 */
public final class OrderModelFactory implements Factory<FeedbackContract.Model> {
    private final OrderModule module;
    private final Provider<CertificationModel> modelProvider;

    public OrderModelFactory(OrderModule module, Provider<CertificationModel> modelProvider) {
        // These checks run only when assertions are enabled; otherwise nulls are stored and
        // surface as NullPointerException in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedbackContract.Model get() {
        // A new provider call happens each time, and a null from provideModel throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackContract.Model> create(OrderModule module, Provider<CertificationModel> modelProvider) {
        return new OrderModelFactory(module, modelProvider);
    }
}
