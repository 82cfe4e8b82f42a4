/*
 * Declares an ActivityScope Dagger component that uses AuthInfoModule and the AppComponent to
 * inject an AuthInfoActivity; AuthInfoComponentImpl supplies its graph and presenter.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.AuthInfoModule;
import com.brivator.bican.mvp.ui.activity.mine.AuthInfoActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {AuthInfoModule.class}, dependencies = {AppComponent.class})
public interface AuthInfoComponent {
    void inject(AuthInfoActivity activity);

}
