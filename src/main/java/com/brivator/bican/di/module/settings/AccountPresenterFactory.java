/*
 * Supplies EmptyWordContract.EmptyWordModel. Each get takes a WordDetailModel from modelProvider
 * and returns it through AccountViewModule.provideModel, which only widens its type.
 */
package com.brivator.bican.di.module.settings;

import com.brivator.bican.mvp.model.wordcollection.WordDetailModel;
import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides WordDetailModel as the contract model, through AccountViewModule.
 */
public final class AccountPresenterFactory implements Factory<EmptyWordContract.EmptyWordModel> {
    private final AccountViewModule module;
    /**
     * This provider is called on every get. Whether callers share one WordDetailModel depends on
     * how it is scoped.
     */
    private final Provider<WordDetailModel> modelProvider;

    public AccountPresenterFactory(AccountViewModule module, Provider<WordDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EmptyWordContract.EmptyWordModel get() {
        // checkNotNull throws NullPointerException with this message if provideModel yields null,
        // which happens only when the provider itself returned null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyWordContract.EmptyWordModel> create(AccountViewModule module, Provider<WordDetailModel> modelProvider) {
        return new AccountPresenterFactory(module, modelProvider);
    }
}
