/*
 * Dagger component in ActivityScope that injects a PersonInfoActivity from OrderModule and the
 * AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.OrderModule;
import com.brivator.bican.mvp.ui.activity.mine.PersonInfoActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {OrderModule.class}, dependencies = {AppComponent.class})
public interface PersonInfoComponent {

    void inject(PersonInfoActivity activity);
}
