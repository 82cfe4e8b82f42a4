package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.BaseModule;
import com.brivator.bican.mvp.ui.activity.mine.AnthologyActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {BaseModule.class}, dependencies = {a_2.class})
public interface AnthologyComponent {

    // Sets AnthologyActivity's injected fields; call it before the activity uses them.
    void inject(AnthologyActivity activity);
}
