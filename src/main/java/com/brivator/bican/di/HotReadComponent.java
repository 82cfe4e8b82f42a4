package com.brivator.bican.di;

import com.brivator.bican.di.module.CheckoutModule;
import com.brivator.bican.mvp.ui.activity.found.HotReadActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * Builds HotReadActivity's graph from CheckoutModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = CheckoutModule.class, dependencies = AppComponent.class)
public interface HotReadComponent
{
    void inject(HotReadActivity hotReadActivity);
}
