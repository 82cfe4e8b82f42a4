/*
 * Supplies TopicUploadContract.TopicUploadModel on request. Each call fetches an UploadFileModel
 * from the provider, runs it through SplashModule.provideModel and fails with NullPointerException
 * on null. create and the constructor set up the dependencies. proxyProvideModel uses a
 * caller-held UploadFileModel and no null check.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicUploadContract;
import com.brivator.bican.mvp.model.topic.UploadFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideModelFactory implements Factory {
    private final SplashModule module;
    /**
     * Consulted on every provideModel call rather than once when the factory is built.
     */
    private final Provider<UploadFileModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public SplashModule_ProvideModelFactory(SplashModule module, Provider<UploadFileModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public TopicUploadContract.TopicUploadModel provideModel() {
        // SplashModule.provideModel returns its argument, so the outcome is the provider's value,
        // and null from it throws here.
        return Preconditions.checkNotNull(module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TopicUploadContract.TopicUploadModel> create(SplashModule module, Provider<UploadFileModel> modelProvider) {
        return new SplashModule_ProvideModelFactory(module, modelProvider);
    }


    public static TopicUploadContract.TopicUploadModel proxyProvideModel(SplashModule instance, UploadFileModel model) {
        return instance.provideModel(model);
    }
}
