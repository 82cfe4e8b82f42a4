/*
 * Declares the Dagger component, in ActivityScope, that builds the class read-task list graph from
 * ClassReadTaskListModule and AppComponent and injects it into ClassReadTaskListFragment.
 */
package com.brivator.bican.di.component;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.task.ClassReadTaskListModule;
import com.brivator.bican.mvp.ui.fragment.task.ClassReadTaskListFragment;

/**
 * ================================================
 * 班级作业(朗读)
 * ================================================
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = ClassReadTaskListModule.class,
        dependencies = AppComponent.class
)
public interface ClassReadTaskListComponent {
    void inject(ClassReadTaskListFragment fragment);
}
