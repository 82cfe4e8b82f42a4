/*
 * Supplies BeautifulEssayDetailContractModel: get() takes a BeautifulEssayDetailModel from the
 * provider, lets PageModule.provideModel return it as the interface type, and fails with
 * NullPointerException if that is null. create builds the factory from a module and provider.
 * proxyProvideModel calls the module directly with a ready instance and skips the null check.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModuleProvideModelFactory implements Factory<BeautifulEssayDetailContract.BeautifulEssayDetailContractModel> {
    private final PageModule module;

    private final Provider<BeautifulEssayDetailModel> modelProvider;

    public PageModuleProvideModelFactory(PageModule module, Provider<BeautifulEssayDetailModel> modelProvider) {
        // Non-null is required; the asserts check it only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BeautifulEssayDetailContract.BeautifulEssayDetailContractModel get() {
        // Since provideModel returns its argument, a null here can only come from the provider.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayDetailContract.BeautifulEssayDetailContractModel> create(
            PageModule module, Provider<BeautifulEssayDetailModel> modelProvider) {
        return new PageModuleProvideModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link PageModule#provideModel(BeautifulEssayDetailModel)}.
     */
    public static BeautifulEssayDetailContract.BeautifulEssayDetailContractModel proxyProvideModel(
            PageModule instance, BeautifulEssayDetailModel model) {
        return instance.provideModel(model);
    }
}
