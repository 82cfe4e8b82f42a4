/*
 * Declares the activity-scoped component that injects TeacherTaskContainerFragment from
 * ClassListModule and AppComponent.
 */
package com.brivator.bican.teacher.component;

import com.brivator.bican.di.module.listset.ClassListModule;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherTaskContainerFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ClassListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherTaskContainerComponent {
    /**
     * Populates the given fragment's injected members in place.
     */
    void inject(TeacherTaskContainerFragment fragment);
}
