/*
 * Adapts BaseModule.provideView to Dagger's Factory, so a component can get an
 * ArticleSummaryContract.View2 through get().
 */
package com.brivator.bican.di.module.mine;

import com.brivator.bican.di.factory.BaseModule;
import com.brivator.bican.mvp.contract2.ArticleSummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link BaseModule#provideView}.
 */
public final class BaseViewFactory implements Factory<ArticleSummaryContract.View2> {
    private final BaseModule module;

    public BaseViewFactory(BaseModule module) {
        // This guard runs only with assertions enabled. Otherwise a null module surfaces as a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ArticleSummaryContract.View2 get() {
        // The module is asked anew on every call. A null view is rejected with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleSummaryContract.View2> create(BaseModule module) {
        return new BaseViewFactory(module);
    }
}
