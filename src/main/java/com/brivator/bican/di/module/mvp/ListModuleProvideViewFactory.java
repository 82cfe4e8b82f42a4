/*
 * Exposes the BeautifulEssayListContractView held by a ListModule as a Factory, plus static
 * helpers that build the factory or read the view straight from a module.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModuleProvideViewFactory implements Factory<BeautifulEssayListContract.BeautifulEssayListContractView> {
    private final ListModule module;

    public ListModuleProvideViewFactory(ListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BeautifulEssayListContract.BeautifulEssayListContractView get() {
        // A ListModule built with a null view makes this throw NullPointerException with the
        // message below rather than inject null.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayListContract.BeautifulEssayListContractView> create(ListModule module) {
        return new ListModuleProvideViewFactory(module);
    }

    /**
     * Proxies {@link ListModule#getView()}.
     */
    public static BeautifulEssayListContract.BeautifulEssayListContractView proxyProvideView(
            ListModule instance) {
        return instance.getView();
    }
}
