/*
 * Hands the TopicDetailView held by a NamedCompositionListModule to Dagger. create or the
 * constructor only captures the module, and each get() asks that module for its view and refuses a
 * null result.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by NamedCompositionListModule.
 */
public final class NamedCompositionListModuleViewFactory implements Factory<TopicDetailContract.TopicDetailView> {
    private final NamedCompositionListModule module;

    public NamedCompositionListModuleViewFactory(NamedCompositionListModule module) {
        this.module = module;
    }

    @Override
    public TopicDetailContract.TopicDetailView get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if provideView
        // returns null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TopicDetailContract.TopicDetailView> create(NamedCompositionListModule module) {
        return new NamedCompositionListModuleViewFactory(module);
    }
}
