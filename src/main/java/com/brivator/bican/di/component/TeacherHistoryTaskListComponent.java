package com.brivator.bican.di.component;

import com.brivator.bican.di.module.task.TeacherTaskModule;
import com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity;

import dagger.Component;

/**
 * Building needs both a TeacherTaskModule and an AppComponent instance, or build() throws.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = TeacherTaskModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherHistoryTaskListComponent {
    void inject(TeacherHistoryTaskListActivity activity);
}
