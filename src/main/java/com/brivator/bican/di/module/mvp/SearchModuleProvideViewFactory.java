/*
 * Serves the BeautifulEssayFeedContractView held by a SearchModule through the Factory interface,
 * reading it on every get(), with static helpers that build the factory or read the view directly.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModuleProvideViewFactory implements Factory<BeautifulEssayFeedContract.BeautifulEssayFeedContractView> {
    private final SearchModule module;

    public SearchModuleProvideViewFactory(SearchModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BeautifulEssayFeedContract.BeautifulEssayFeedContractView get() {
        // getView returns the constructor argument as is, so this throws NullPointerException with
        // the message below exactly when SearchModule was given a null view.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayFeedContract.BeautifulEssayFeedContractView> create(SearchModule module) {
        return new SearchModuleProvideViewFactory(module);
    }

    /**
     * Proxies {@link SearchModule#getView()}.
     */
    public static BeautifulEssayFeedContract.BeautifulEssayFeedContractView proxyProvideView(
            SearchModule instance) {
        return instance.getView();
    }
}
