/*
 * Adapts AccountModule.provideModel to Dagger's Factory for SaveArticleContract.Model, taking
 * ArticleSaveModel as the input type. Its static builder is named createFactory and does the same
 * as the constructor.
 */
package com.brivator.bican.di.module.main2;

import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;
import com.brivator.bican.mvp.model.invite.ArticleSaveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() requests a model from modelProvider and routes it through AccountModule.
 */
public final class AccountModelFactory implements Factory<SaveArticleContract.Model> {
    private final AccountModule module;
    private final Provider<ArticleSaveModel> modelProvider;

    public AccountModelFactory(AccountModule module, Provider<ArticleSaveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<SaveArticleContract.Model> createFactory(AccountModule module, Provider<ArticleSaveModel> modelProvider) {
        return new AccountModelFactory(module, modelProvider);
    }

    @Override
    public SaveArticleContract.Model get() {
        // checkNotNull rejects a null result with NullPointerException. Since
        // AccountModule.provideModel returns its argument, that only happens when modelProvider
        // yields null, and because the provider is asked on every call, sharing depends on its
        // binding.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
