/*
 * Dagger component in ActivityScope that injects a PhoneInfoActivity from CartModule and the
 * AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.CartModule;
import com.brivator.bican.mvp.ui.activity.mine.PhoneInfoActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {CartModule.class}, dependencies = {AppComponent.class})
public interface PhoneInfoComponent {

    void inject(PhoneInfoActivity activity);
}
