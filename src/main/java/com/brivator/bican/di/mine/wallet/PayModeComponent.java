package com.brivator.bican.di.mine.wallet;

import com.brivator.bican.di.module.group2.HomeModule;
import com.brivator.bican.mvp.ui.activity.mine.wallet.PayModeActivity;

import dagger.Component;

/**
 * Injects PayModeActivity only, using HomeModule and what com.jess.arms.a.a.a_2 exposes.
 */
@com.jess.arms.a.c.a_2
@Component(
    modules = HomeModule.class,
    dependencies = com.jess.arms.a.a.a_2.class
)
public interface PayModeComponent {
  void inject(PayModeActivity activity);
}
