/*
 * Wraps DraftModule.provideView so a Dagger component can get the ArticleListContract.View2 the
 * module was constructed with.
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.mvp.contract2.ArticleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link DraftModule#provideView}.
 */
public final class DraftModuleViewFactory implements Factory<ArticleListContract.View2> {
    private final DraftModule module;

    public DraftModuleViewFactory(DraftModule module) {
        // Checked only with assertions enabled. Otherwise a null module fails with a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ArticleListContract.View2 get() {
        // Re-reads the module on every call. A null view is turned into a NullPointerException
        // rather than being injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleListContract.View2> create(DraftModule module) {
        return new DraftModuleViewFactory(module);
    }
}
