package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.NotifyModule;
import com.brivator.bican.mvp.ui.activity.mine.SettingActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {NotifyModule.class}, dependencies = {a_2.class})
public interface SettingComponent {

    // Sets SettingActivity's injected fields; call it before the activity uses them.
    void inject(SettingActivity activity);
}
