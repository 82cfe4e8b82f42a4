package com.brivator.bican.di.splash;

import com.brivator.bican.di.module.splash.SplashModule;
import com.brivator.bican.mvp.ui.activity.splash.SplashActivity;

import dagger.Component;

/**
 * The builder must be given a SplashModule and an appComponent instance before build().
 */
@com.jess.arms.a.c.a_2
@Component(
    modules = {SplashModule.class},
    dependencies = com.jess.arms.a.a.a_2.class
    )
public interface SplashComponent {
  void inject(SplashActivity splashActivity);
}
