/*
 * Declares the ActivityScope Dagger component that combines ClassTaskListModule with AppComponent
 * and injects ClassTaskListFragment.
 */
package com.brivator.bican.di.component;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.task.ClassTaskListModule;
import com.brivator.bican.mvp.ui.fragment.ClassTaskListFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = ClassTaskListModule.class,
        dependencies = AppComponent.class
)
public interface ClassTaskListComponent {
    void inject(ClassTaskListFragment fragment);
}
