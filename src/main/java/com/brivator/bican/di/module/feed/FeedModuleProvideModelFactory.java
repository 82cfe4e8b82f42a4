/*
 * Supplies HotTopicBaseContract.Model by taking a ReviewModel from its provider, passing it
 * through FeedModule.provideModel and throwing on a null result. create builds an instance for a
 * component to hold. proxyProvideModel calls the module directly with a model already in hand,
 * skipping both the provider and the null check.
 */
package com.brivator.bican.di.module.feed;

import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;
import com.brivator.bican.mvp.model.review2.ReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModuleProvideModelFactory implements Factory<HotTopicBaseContract.Model> {
    private final FeedModule module;

    private final Provider<ReviewModel> modelProvider;

    public FeedModuleProvideModelFactory(FeedModule module, Provider<ReviewModel> modelProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null argument is
        // stored and fails on the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public HotTopicBaseContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicBaseContract.Model> create(
            FeedModule module, Provider<ReviewModel> modelProvider) {
        return new FeedModuleProvideModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link FeedModule#provideModel(ReviewModel)}.
     */
    public static HotTopicBaseContract.Model proxyProvideModel(
            FeedModule instance, ReviewModel model) {
        return instance.provideModel(model);
    }
}
