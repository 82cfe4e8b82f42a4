package com.brivator.bican.di.mine.wallet;

import com.brivator.bican.di.module.group2.ProfileModule;
import com.brivator.bican.mvp.ui.activity.mine.wallet.RechargeActivity;

import dagger.Component;

/**
 * Injects RechargeActivity only. Its objects come from ProfileModule plus what
 * com.jess.arms.di.component.AppComponent exposes.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = ProfileModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface RechargeComponent {
  void inject(RechargeActivity activity);
}
