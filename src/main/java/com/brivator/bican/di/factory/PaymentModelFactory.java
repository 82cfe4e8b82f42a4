/*
 * Supplies MineSummaryContract.Model. Each get() asks the provider for a MessageModel, maps it
 * through PaymentModule.provideModel and rejects null. The factory holds no result between calls,
 * so reuse depends on the provider passed in.
 */
package com.brivator.bican.di.factory;

import com.brivator.bican.mvp.contract2.MineSummaryContract;
import com.brivator.bican.mvp.model.mine.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link PaymentModule#provideModel}.
 */
public final class PaymentModelFactory implements Factory<MineSummaryContract.Model> {
    private final PaymentModule module;
    private final Provider<MessageModel> modelProvider;

    public PaymentModelFactory(PaymentModule module, Provider<MessageModel> modelProvider) {
        // Asserts are skipped unless assertions are enabled, so a null argument can be stored and
        // only fail inside get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MineSummaryContract.Model get() {
        // Calls the provider every time; a null result from the module throws NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineSummaryContract.Model> create(PaymentModule module, Provider<MessageModel> modelProvider) {
        return new PaymentModelFactory(module, modelProvider);
    }
}
