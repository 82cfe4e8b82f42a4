/*
 * Dagger component that injects MineFragment's @Inject members using FeatureFModule plus the
 * bindings AppComponent exposes.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.FeatureFModule;
import com.brivator.bican.mvp.ui.fragment.MineFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = FeatureFModule.class, dependencies = AppComponent.class)
public interface MineComponent
{
    void inject(MineFragment meFragment);
}
