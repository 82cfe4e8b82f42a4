/*
 * Dagger component in ActivityScope that injects a SettingActivity from NotifyModule and the
 * AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.NotifyModule;
import com.brivator.bican.mvp.ui.activity.mine.SettingActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {NotifyModule.class}, dependencies = {AppComponent.class})
public interface SettingComponent {

    void inject(SettingActivity activity);
}
