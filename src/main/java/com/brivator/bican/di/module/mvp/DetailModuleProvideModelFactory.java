/*
 * Builds BeautifulEssayAnnotationContractModel values by taking an AnnotationModel from the
 * provider, routing it through DetailModule.provideModel and refusing a null result. Nothing is
 * cached here, so every get() asks the provider again. proxyProvideModel calls the module
 * directly, with no provider and no null check.
 */
package com.brivator.bican.di.module.mvp;

import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;
import com.brivator.bican.mvp.model.hotread.essay.AnnotationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModuleProvideModelFactory implements Factory<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel> {
    private final DetailModule module;

    private final Provider<AnnotationModel> modelProvider;

    public DetailModuleProvideModelFactory(DetailModule module, Provider<AnnotationModel> modelProvider) {
        // Both arguments are required; the asserts enforce this only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel get() {
        // provideModel returns its argument unchanged, so a null here means the provider produced
        // null.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel> create(
            DetailModule module, Provider<AnnotationModel> modelProvider) {
        return new DetailModuleProvideModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link DetailModule#provideModel(AnnotationModel)}.
     */
    public static BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel proxyProvideModel(
            DetailModule instance, AnnotationModel model) {
        return instance.provideModel(model);
    }
}
