/*
 * Hands out the BeautifulEssayDetailContractView stored in a PageModule through the Factory
 * interface, reading it on every get(), with static helpers to create the factory or fetch the
 * view without one.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageModuleProvideViewFactory implements Factory<BeautifulEssayDetailContract.BeautifulEssayDetailContractView> {
    private final PageModule module;

    public PageModuleProvideViewFactory(PageModule module) {
        // The module must be non-null; this is checked only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public BeautifulEssayDetailContract.BeautifulEssayDetailContractView get() {
        // Throws NullPointerException with the message below when the PageModule was given a null
        // view.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayDetailContract.BeautifulEssayDetailContractView> create(PageModule module) {
        return new PageModuleProvideViewFactory(module);
    }

    /**
     * Proxies {@link PageModule#getView()}.
     */
    public static BeautifulEssayDetailContract.BeautifulEssayDetailContractView proxyProvideView(
            PageModule instance) {
        return instance.getView();
    }
}
