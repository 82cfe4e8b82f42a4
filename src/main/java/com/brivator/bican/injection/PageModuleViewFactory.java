/*
 * Gives Dagger the SubmitView held by a PageModule, via get with a null check or via the static
 * proxyProvideView without one.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.SubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageModuleViewFactory
        implements Factory<SubmitContract.SubmitView> {
    private final PageModule module;

    public PageModuleViewFactory(PageModule paramPageModule) {
        // Checked only with assertions enabled; a null module otherwise surfaces as a
        // NullPointerException in get.
        assert (paramPageModule != null);
        module = paramPageModule;
    }

    @Override
    public SubmitContract.SubmitView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitContract.SubmitView> create(PageModule paramPageModule) {
        return new PageModuleViewFactory(paramPageModule);
    }

    public static SubmitContract.SubmitView proxyProvideView(PageModule paramPageModule) {
        return paramPageModule.provideView();
    }
}
