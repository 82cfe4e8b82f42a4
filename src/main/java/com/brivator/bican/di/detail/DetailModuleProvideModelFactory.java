/*
 * Produces the hot-topic extra Model for Dagger: get asks the ForumModel provider for an instance,
 * hands it to DetailModule.bindModel and rejects a null result.
 */
package com.brivator.bican.di.detail;

import com.brivator.bican.mvp.hottopic.extra.HotTopicExtraContract;
import com.brivator.bican.mvp.model.forum.ForumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModuleProvideModelFactory implements Factory<HotTopicExtraContract.Model> {
    private final DetailModule module;

    private final Provider<ForumModel> provider;

    public DetailModuleProvideModelFactory(DetailModule module, Provider<ForumModel> provider) {
        // These asserts run only when the JVM enables assertions, so otherwise a null argument is
        // stored and fails at the first get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public HotTopicExtraContract.Model get() {
        // bindModel returns its argument unchanged, so a null ForumModel makes this throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicExtraContract.Model> create(DetailModule module, Provider<ForumModel> provider) {
        return new DetailModuleProvideModelFactory(module, provider);
    }

    /** Proxies {@link DetailModule#bindModel(ForumModel)}. */
    public static HotTopicExtraContract.Model proxyBindModel(DetailModule instance, ForumModel model) {
        // Bypasses the null check done in get.
        return instance.bindModel(model);
    }
}
