/*
 * Produces an ArticleSummaryContract.Model for a Dagger component. get() pulls an ArticleListModel
 * from the injected provider, passes it to BaseModule.provideModel, and returns that method's
 * result after a null check.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.di.factory.BaseModule;
import com.brivator.bican.mvp.contract2.ArticleSummaryContract;
import com.brivator.bican.mvp.model.mine.ArticleListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link BaseModule#provideModel}.
 */
public final class BaseModelFactory implements Factory<ArticleSummaryContract.Model> {
    private final BaseModule module;
    private final Provider<ArticleListModel> modelProvider;

    public BaseModelFactory(BaseModule module, Provider<ArticleListModel> modelProvider) {
        // The asserts act only when assertions are enabled. Otherwise a null module or provider is
        // kept and fails with a NullPointerException when get() first runs.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ArticleSummaryContract.Model get() {
        // The provider is called before the module, on each call, and nothing is cached here. A
        // null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleSummaryContract.Model> create(BaseModule module, Provider<ArticleListModel> modelProvider) {
        return new BaseModelFactory(module, modelProvider);
    }
}
