/*
 * Hands Dagger the view stored in a DetailModule: get reads it through getView on every call and
 * throws if it is null.
 */
package com.brivator.bican.di.detail;

import com.brivator.bican.mvp.hottopic.extra.HotTopicExtraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModuleProvideViewFactory implements Factory<HotTopicExtraContract.View2> {
    private final DetailModule module;

    public DetailModuleProvideViewFactory(DetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HotTopicExtraContract.View2 get() {
        // A DetailModule built with a null view makes this throw NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicExtraContract.View2> create(DetailModule module) {
        return new DetailModuleProvideViewFactory(module);
    }

    /** Proxies {@link DetailModule#getView()}. */
    public static HotTopicExtraContract.View2 proxyProvideView(DetailModule instance) {
        // No null check on this path, unlike get.
        return instance.getView();
    }
}
