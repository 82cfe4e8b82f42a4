/*
 * ActivityScope Dagger component that injects a UserAccountActivity, drawing on UserAccountModule
 * and the AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.mine.UserAccountModule;
import com.brivator.bican.mvp.ui.activity.mine.UserAccountActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {UserAccountModule.class}, dependencies = {AppComponent.class})
public interface UserAccountComponent {

    void inject(UserAccountActivity activity);
}
