package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.SettingsModule;
import com.brivator.bican.mvp.ui.activity.write.WriteHomeActivity;

import dagger.Component;

/**
 * Built from SettingsModule and the a_2 dependency's bindings; injects WriteHomeActivity.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SettingsModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WriteHomeComponent2 {
    void inject(WriteHomeActivity activity);
}
