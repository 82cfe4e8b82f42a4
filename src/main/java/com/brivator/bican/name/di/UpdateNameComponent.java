package com.brivator.bican.name.di;

import com.brivator.bican.di.module.SplashModule;
import com.brivator.bican.mvp.ui.activity.name_composition.UpdateNameActivity;

import dagger.Component;

/**
 * Injects UpdateNameActivity only, using SplashModule and what com.jess.arms.a.a.a_2 exposes.
 */
@com.jess.arms.a.c.a_2
@Component(
    modules = SplashModule.class,
    dependencies = com.jess.arms.a.a.a_2.class
)
public interface UpdateNameComponent {
  void inject(UpdateNameActivity activity);
}
