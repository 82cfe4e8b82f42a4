/*
 * ActivityScope Dagger component that injects a SelectRoleActivity, drawing on ReviewModule and
 * the AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.ReviewModule;
import com.brivator.bican.mvp.ui.activity.mine.SelectRoleActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {ReviewModule.class}, dependencies = {AppComponent.class})
public interface SelectRoleComponent {

    void inject(SelectRoleActivity activity);

}
