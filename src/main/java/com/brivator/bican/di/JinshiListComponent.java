package com.brivator.bican.di;

import com.brivator.bican.di.module.JinshiListModule;
import com.brivator.bican.mvp.ui.activity.found.JinshiListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * Builds JinshiListActivity's graph from JinshiListModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = JinshiListModule.class, dependencies = AppComponent.class)
public interface JinshiListComponent {
    void inject(JinshiListActivity jinshiListActivity);
}
