/*
 * Dagger component in ActivityScope that injects a LoginActivity using AccountInfoModule together
 * with the AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.AccountInfoModule;
import com.brivator.bican.mvp.ui.activity.mine.LoginActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {AccountInfoModule.class}, dependencies = {AppComponent.class})
public interface LoginComponent {

    void inject(LoginActivity activity);
}
