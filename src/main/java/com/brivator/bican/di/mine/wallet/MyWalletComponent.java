package com.brivator.bican.di.mine.wallet;

import com.brivator.bican.di.module.group2.SettingsModule;
import com.brivator.bican.mvp.ui.activity.mine.wallet.MyWalletActivity;

import dagger.Component;

/**
 * Only MyWalletActivity is injected. Its objects come from SettingsModule plus what
 * com.jess.arms.di.component.AppComponent exposes.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = SettingsModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MyWalletComponent {
  void inject(MyWalletActivity activity);
}
