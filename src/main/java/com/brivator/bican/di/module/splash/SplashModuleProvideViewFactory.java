/*
 * Returns the SplashView stored in a SplashModule on every get, and throws NullPointerException if
 * the module was given a null view.
 */
package com.brivator.bican.di.module.splash;

import com.brivator.bican.mvp.contract.splash.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModuleProvideViewFactory implements Factory<SplashContract.SplashView> {
    private final SplashModule module;

    public SplashModuleProvideViewFactory(SplashModule module) {
        // Stored unchecked, so a null module fails only when get calls provideView, with a
        // NullPointerException that lacks this message.
        this.module = module;
    }

    @Override
    public SplashContract.SplashView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashContract.SplashView> create(SplashModule module) {
        return new SplashModuleProvideViewFactory(module);
    }
}
