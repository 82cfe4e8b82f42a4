/*
 * Hands Dagger the view stored in a ListModule: get reads it through getView on every call and
 * throws if it is null.
 */
package com.brivator.bican.di.page2;

import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModuleProvideViewFactory implements Factory<HotTopicListContract.View2> {
    private final ListModule module;

    public ListModuleProvideViewFactory(ListModule module) {
        // With assertions disabled a null module is accepted here and get fails on it instead.
        assert module != null;
        this.module = module;
    }

    @Override
    public HotTopicListContract.View2 get() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicListContract.View2> create(ListModule module) {
        return new ListModuleProvideViewFactory(module);
    }

    /** Proxies {@link ListModule#getView()}. */
    public static HotTopicListContract.View2 proxyProvideView(ListModule instance) {
        // Returns the view even when null, unlike get.
        return instance.getView();
    }
}
