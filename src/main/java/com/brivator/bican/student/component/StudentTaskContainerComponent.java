/*
 * Declares the activity-scoped component that gives StudentTaskContainerFragment its dependencies
 * from EmptyReadModule and AppComponent.
 */
package com.brivator.bican.student.component;

import com.brivator.bican.di.module.pageset.EmptyReadModule;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentTaskContainerFragment;

import dagger.Component;

/**
 * 类描述：DI构建类
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = EmptyReadModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface StudentTaskContainerComponent {
    /**
     * Injects the passed fragment in place; its members are the result.
     */
    void inject(StudentTaskContainerFragment fragment);
}
