package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.ProfileModule;
import com.brivator.bican.mvp.ui.activity.mine.MineFocusActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {ProfileModule.class}, dependencies = {a_2.class})
public interface MineFocusComponent {

    // Sets MineFocusActivity's injected fields; call it before the activity uses them.
    void inject(MineFocusActivity activity);
}
