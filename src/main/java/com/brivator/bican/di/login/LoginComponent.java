package com.brivator.bican.di.login;

import com.brivator.bican.di.module.login.LoginModule;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;

import dagger.Component;

/**
 * Building this requires a LoginModule and an instance of com.jess.arms.a.a.a_2.
 */
@com.jess.arms.a.c.a_2
@Component(modules = LoginModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface LoginComponent {
    void inject(PLoginActivityActivity activity);
}
