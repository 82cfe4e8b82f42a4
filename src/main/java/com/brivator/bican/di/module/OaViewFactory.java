/*
 * Supplies TopicListContract.TopicListView by calling OaModule.provideView on each get(). Because
 * the module keeps a single view field set only in its constructor, every call returns the same
 * instance.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by OaModule.
 */
public final class OaViewFactory implements Factory<TopicListContract.TopicListView> {
    private final OaModule module;

    public OaViewFactory(OaModule module) {
        this.module = module;
    }

    @Override
    public TopicListContract.TopicListView get() {
        // A module built with a null view makes this throw NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TopicListContract.TopicListView> create(OaModule module) {
        return new OaViewFactory(module);
    }
}
