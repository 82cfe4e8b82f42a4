/*
 * Dagger component that injects TaskFragment's @Inject members from TaskModule plus the bindings
 * AppComponent exposes.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.TaskModule;
import com.brivator.bican.mvp.ui.fragment.TaskFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskComponent
{
    void inject(TaskFragment fragment);
}
