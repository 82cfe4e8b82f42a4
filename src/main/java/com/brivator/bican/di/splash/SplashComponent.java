/*
 * Declares the splash screen's injection target, built from SplashModule plus AppComponent, with
 * cached bindings scoped to one component instance.
 */
package com.brivator.bican.di.splash;

import com.brivator.bican.di.module.splash.SplashModule;
import com.brivator.bican.mvp.ui.activity.splash.SplashActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = {SplashModule.class},
    dependencies = com.jess.arms.di.component.AppComponent.class
    )
public interface SplashComponent {
  void inject(SplashActivity splashActivity);
}
