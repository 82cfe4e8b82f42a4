package com.brivator.bican.di.component;

import com.brivator.bican.di.module.task.ReadTaskListModule;
import com.brivator.bican.mvp.ui.activity.task.ReadTaskListActivity;

import dagger.Component;

/**
 * Needs a ReadTaskListModule and an AppComponent instance before it can be built.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ReadTaskListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReadTaskListComponent {
    void inject(ReadTaskListActivity activity);
}
