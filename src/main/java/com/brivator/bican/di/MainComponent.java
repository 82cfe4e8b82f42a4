/*
 * Dagger component injecting MainActivity with objects from MainModule and from the bindings
 * AppComponent exposes through its provision methods.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.MainModule;
import com.brivator.bican.mvp.ui.activity.MainActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity mainActivity);
}
