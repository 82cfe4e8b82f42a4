/*
 * Wraps a DetailModule so its stored BeautifulEssayAnnotationContractView can be fetched through
 * the Factory interface; the module is fixed at construction, and get() reads its view on every
 * call.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModuleProvideViewFactory implements Factory<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView> {
    private final DetailModule module;

    public DetailModuleProvideViewFactory(DetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView get() {
        // getView returns the constructor argument unchanged, so this throws NullPointerException
        // with the message below exactly when DetailModule received a null view.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView> create(DetailModule module) {
        return new DetailModuleProvideViewFactory(module);
    }

    /**
     * Proxies {@link DetailModule#getView()}.
     */
    public static BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView proxyProvideView(
            DetailModule instance) {
        return instance.getView();
    }
}
