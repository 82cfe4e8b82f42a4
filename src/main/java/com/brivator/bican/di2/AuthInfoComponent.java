package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.AuthInfoModule;
import com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {AuthInfoModule.class}, dependencies = {a_2.class})
public interface AuthInfoComponent {
    // Sets AuthInfoActivity's injected fields; call it before the activity uses them.
    void inject(AuthInfoActivity activity);

}
