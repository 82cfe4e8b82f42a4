/*
 * Dagger generates the implementation of this interface; building it requires an AppComponent
 * instance, and every type the activity injects must be resolvable from the module or
 * AppComponent, or compilation fails.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.FeatureDModule;
import com.brivator.bican.mvp.ui.activity.found.JinshiListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * Builds JinshiListActivity's graph from FeatureDModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = FeatureDModule.class, dependencies = AppComponent.class)
public interface JinshiListComponent {
    void inject(JinshiListActivity jinshiListActivity);
}
