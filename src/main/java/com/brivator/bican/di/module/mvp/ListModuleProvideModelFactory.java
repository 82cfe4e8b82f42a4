/*
 * Yields BeautifulEssayListContractModel values: get() draws a BeautifulEssayListModel from the
 * provider, passes it through ListModule.provideModel and throws if the result is null. create is
 * a thin static constructor. proxyProvideModel invokes the module on an instance the caller
 * supplies, without the provider or the null check.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayListContract;
import com.brivator.bican.mvp.model.hotread.essay.BeautifulEssayListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModuleProvideModelFactory implements Factory<BeautifulEssayListContract.BeautifulEssayListContractModel> {
    private final ListModule module;

    private final Provider<BeautifulEssayListModel> modelProvider;

    public ListModuleProvideModelFactory(ListModule module, Provider<BeautifulEssayListModel> modelProvider) {
        // Both fields must be non-null; the asserts enforce that only with assertions enabled,
        // otherwise the failure moves to get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BeautifulEssayListContract.BeautifulEssayListContractModel get() {
        // The provider is asked afresh on every call; nothing is stored between calls.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayListContract.BeautifulEssayListContractModel> create(
            ListModule module, Provider<BeautifulEssayListModel> modelProvider) {
        return new ListModuleProvideModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ListModule#provideModel(BeautifulEssayListModel)}.
     */
    public static BeautifulEssayListContract.BeautifulEssayListContractModel proxyProvideModel(
            ListModule instance, BeautifulEssayListModel model) {
        return instance.provideModel(model);
    }
}
