package com.brivator.bican.di;

import com.brivator.bican.di.module.SecondaryModule;
import com.brivator.bican.mvp.ui.activity.found.HotReadActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * Builds HotReadActivity's graph from SecondaryModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = SecondaryModule.class, dependencies = AppComponent.class)
public interface HotReadComponent
{
    void inject(HotReadActivity hotReadActivity);
}
