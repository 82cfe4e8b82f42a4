package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.DraftModule;
import com.brivator.bican.mvp.ui.activity.mine.DraftActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {DraftModule.class}, dependencies = {a_2.class})
public interface DraftComponent {

    // Sets DraftActivity's injected fields; call it before the activity uses them.
    void inject(DraftActivity activity);
}
