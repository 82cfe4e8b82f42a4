/*
 * Hands Dagger the view stored in a PageModule: get reads it through getView on every call and
 * throws if it is null.
 */
package com.brivator.bican.di.page2;

import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageModuleProvideViewFactory implements Factory<HotTopicDetailContract.View2> {
    private final PageModule module;

    public PageModuleProvideViewFactory(PageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HotTopicDetailContract.View2 get() {
        // A null view, for example from new PageModule(null), throws NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicDetailContract.View2> create(PageModule module) {
        return new PageModuleProvideViewFactory(module);
    }

    /** Proxies {@link PageModule#getView()}. */
    public static HotTopicDetailContract.View2 proxyProvideView(PageModule instance) {
        // No null check here, so a null view is returned as is.
        return instance.getView();
    }
}
