/*
 * Produces the hot-topic list Model for Dagger: get asks the HotTopicListModel provider for an
 * instance, passes it through ListModule.bindModel and rejects a null result.
 */
package com.brivator.bican.di.page2;

import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;
import com.brivator.bican.mvp.model.hotread.HotTopicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModuleProvideModelFactory implements Factory<HotTopicListContract.Model> {
    private final ListModule module;

    /**
     * How often get yields a new HotTopicListModel depends on how this provider is bound, not on
     * this factory.
     */
    private final Provider<HotTopicListModel> provider;

    public ListModuleProvideModelFactory(ListModule module, Provider<HotTopicListModel> provider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public HotTopicListContract.Model get() {
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotTopicListContract.Model> create(
            ListModule module, Provider<HotTopicListModel> provider) {
        return new ListModuleProvideModelFactory(module, provider);
    }

    /** Proxies {@link ListModule#bindModel(HotTopicListModel)}. */
    public static HotTopicListContract.Model proxyBindModel(ListModule instance, HotTopicListModel model) {
        // Calls bindModel directly without the null check done in get.
        return instance.bindModel(model);
    }
}
