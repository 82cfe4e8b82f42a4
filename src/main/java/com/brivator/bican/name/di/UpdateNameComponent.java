/*
 * Declares the activity-scoped Dagger contract that DaggerUpdateNameComponent implements; its one
 * method fills an UpdateNameActivity's dependencies.
 */
package com.brivator.bican.name.di;

import com.brivator.bican.di.module.SplashModule;
import com.brivator.bican.mvp.ui.activity.name_composition.UpdateNameActivity;

import dagger.Component;

/**
 * Injects UpdateNameActivity only, using SplashModule and what com.jess.arms.di.component.AppComponent exposes.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = SplashModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface UpdateNameComponent {
  void inject(UpdateNameActivity activity);
}
