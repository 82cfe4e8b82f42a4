/*
 * Dagger component injecting ViewUserInfoActivity from LoginModule and AppComponent's bindings;
 * the activity's @Inject members are set when inject is called.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.LoginModule;
import com.brivator.bican.mvp.ui.activity.ViewUserInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface ViewUserInfoComponent {
    void inject(ViewUserInfoActivity viewUserInfoActivity);
}
