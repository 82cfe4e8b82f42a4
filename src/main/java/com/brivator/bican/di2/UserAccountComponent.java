package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.UserAccountModule;
import com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {UserAccountModule.class}, dependencies = {a_2.class})
public interface UserAccountComponent {

    // Sets UserAccountActivity's injected fields; call it before any of them is read.
    void inject(UserAccountActivity activity);
}
