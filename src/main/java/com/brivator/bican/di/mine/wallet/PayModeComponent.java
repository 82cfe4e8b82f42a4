/*
 * Declares the activity-scoped Dagger contract that DaggerPayModeComponent implements, with a
 * single inject entry point.
 */
package com.brivator.bican.di.mine.wallet;

import com.brivator.bican.di.module.group2.HomeModule;
import com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity;

import dagger.Component;

/**
 * Injects PayModeActivity only, using HomeModule and what com.jess.arms.di.component.AppComponent exposes.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = HomeModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface PayModeComponent {
  void inject(PayModeActivity activity);
}
