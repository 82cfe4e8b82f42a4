package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.module.mine.UserProtocolModule;
import com.brivator.bican.mvp.ui.activity.mine.UserProtocolActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {UserProtocolModule.class}, dependencies = {a_2.class})
public interface UserProtocolComponent {

    // Sets UserProtocolActivity's injected fields; call it before any of them is read.
    void inject(UserProtocolActivity activity);
}
