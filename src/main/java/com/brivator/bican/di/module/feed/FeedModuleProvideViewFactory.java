/*
 * Supplies the View2 held by a FeedModule each time get() is called, with static helpers to build
 * the factory or read the view directly.
 */
package com.brivator.bican.di.module.feed;

import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedModuleProvideViewFactory implements Factory<HotTopicBaseContract.View2> {
    private final FeedModule module;

    public FeedModuleProvideViewFactory(FeedModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HotTopicBaseContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below instead of injecting null.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicBaseContract.View2> create(FeedModule module) {
        return new FeedModuleProvideViewFactory(module);
    }

    /**
     * Proxies {@link FeedModule#getView()}.
     */
    public static HotTopicBaseContract.View2 proxyProvideView(
            FeedModule instance) {
        return instance.getView();
    }
}
