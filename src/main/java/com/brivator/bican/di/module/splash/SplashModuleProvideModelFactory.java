/*
 * Produces SplashContract.SplashModel for SplashModule. It passes each SplashModel from
 * modelProvider through provideModel and refuses a null result.
 */
package com.brivator.bican.di.module.splash;

import com.brivator.bican.mvp.contract.splash.SplashContract;
import com.brivator.bican.mvp.model.splash.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModuleProvideModelFactory implements Factory<SplashContract.SplashModel> {
    private final SplashModule module;
    /**
     * This provider is consulted on every get and the factory holds no instance itself, so reuse
     * depends on the provider's scoping.
     */
    private final Provider<SplashModel> modelProvider;

    public SplashModuleProvideModelFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SplashContract.SplashModel get() {
        // A null model from the provider passes unchanged through provideModel and is rejected
        // here with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashContract.SplashModel> create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new SplashModuleProvideModelFactory(module, modelProvider);
    }
}
