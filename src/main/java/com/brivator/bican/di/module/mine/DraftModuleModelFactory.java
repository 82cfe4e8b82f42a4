/*
 * Lets a Dagger component get an ArticleListContract.Model. get() takes an ArticleCollectModel
 * from the injected provider and passes it through DraftModule.provideModel, which returns that
 * same object.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.ArticleListContract;
import com.brivator.bican.mvp.model.mine.ArticleCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DraftModule#provideModel}.
 */
public final class DraftModuleModelFactory implements Factory<ArticleListContract.Model> {
    private final DraftModule module;
    private final Provider<ArticleCollectModel> modelProvider;

    public DraftModuleModelFactory(DraftModule module, Provider<ArticleCollectModel> modelProvider) {
        // Enforced only when assertions are enabled. Without them, a null argument is stored and
        // fails with a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ArticleListContract.Model get() {
        // Each call asks the provider again, with no caching in this factory. A null from the
        // module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleListContract.Model> create(DraftModule module, Provider<ArticleCollectModel> modelProvider) {
        return new DraftModuleModelFactory(module, modelProvider);
    }
}
