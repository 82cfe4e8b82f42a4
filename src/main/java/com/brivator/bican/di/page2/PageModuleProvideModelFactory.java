/*
 * Produces the hot-topic detail Model for Dagger: get asks the HotTopicDetailModel provider for an
 * instance, passes it through PageModule.bindModel and rejects a null result.
 */
package com.brivator.bican.di.page2;

import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;
import com.brivator.bican.mvp.model.hotread.HotTopicDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModuleProvideModelFactory implements Factory<HotTopicDetailContract.Model> {
    private final PageModule module;

    private final Provider<HotTopicDetailModel> provider;

    public PageModuleProvideModelFactory(PageModule module, Provider<HotTopicDetailModel> provider) {
        assert module != null;
        this.module = module;
        // The asserts act only with assertions enabled; otherwise null arguments are kept and
        // surface at the first get.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public HotTopicDetailContract.Model get() {
        // The provider is queried on each call before bindModel, which only passes the instance
        // on, so the module itself creates no model.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicDetailContract.Model> create(
            PageModule module, Provider<HotTopicDetailModel> provider) {
        return new PageModuleProvideModelFactory(module, provider);
    }

    /** Proxies {@link PageModule#bindModel(HotTopicDetailModel)}. */
    public static HotTopicDetailContract.Model proxyBindModel(PageModule instance, HotTopicDetailModel model) {
        // Skips the null check done in get.
        return instance.bindModel(model);
    }
}
