/*
 * Supplies the SplashView given at construction and a component-supplied SplashModel as
 * SplashContract types, both tied to @ActivityScope.
 */
package com.brivator.bican.di.module.splash;

import com.brivator.bican.mvp.contract.splash.SplashContract;
import com.brivator.bican.mvp.model.splash.SplashModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashContract.SplashView view;

    public SplashModule(SplashContract.SplashView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SplashContract.SplashView provideView() {
        return view;
    }

    /**
     * The argument is returned unchanged; the component, not this module, decides how the
     * SplashModel is obtained.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SplashContract.SplashModel provideModel(SplashModel model) {
        return model;
    }
}
