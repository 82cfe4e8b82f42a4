/*
 * Declares the Dagger component that injects DonateGiftActivity under ActivityScope, using
 * SettingsModule and the app-wide AppComponent.
 */
package com.brivator.bican.di.donate;

import com.brivator.bican.settings.di.SettingsModule;
import com.brivator.bican.mvp.ui.activity.gift.DonateGiftActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  modules = SettingsModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface DonateGiftComponent {
  void inject(DonateGiftActivity activity);
}
