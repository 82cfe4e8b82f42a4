/*
 * A Dagger graph scoped to one activity, combining MainModule with the bindings AppComponent
 * exposes.
 */
package com.brivator.bican.component.anthology;

import com.brivator.bican.di.main.MainModule;
import com.brivator.bican.mvp.ui.activity.anthology.StudentAnthologyActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * Builds StudentAnthologyActivity's graph from MainModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface AnthologyComponent {
    /**
     * Fills the given StudentAnthologyActivity's injected fields from this graph.
     */
    void inject(StudentAnthologyActivity activity);
}
