package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.SettingsModule;
import com.brivator.bican.mvp.ui.activity.write.WriteHomeActivity;

import dagger.Component;

/**
 * Built from SettingsModule and the AppComponent dependency's bindings; injects WriteHomeActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = SettingsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WriteHomeComponent2 {
    void inject(WriteHomeActivity activity);
}
