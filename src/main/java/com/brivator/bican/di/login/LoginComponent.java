package com.brivator.bican.di.login;

import com.brivator.bican.di.module.login.LoginModule;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;

import dagger.Component;

/**
 * Building this requires a LoginModule and an instance of com.jess.arms.di.component.AppComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = LoginModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LoginComponent {
    void inject(PLoginActivityActivity activity);
}
