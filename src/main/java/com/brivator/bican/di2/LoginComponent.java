package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.LoginModule;
import com.brivator.bican.mvp.ui.activity.mine.LoginActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {LoginModule.class}, dependencies = {a_2.class})
public interface LoginComponent {

    // Sets LoginActivity's injected fields; call it before the activity uses them.
    void inject(LoginActivity activity);
}
