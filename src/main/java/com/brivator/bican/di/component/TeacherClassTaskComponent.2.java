/*
 * Declares an activity-scoped component that pairs TeacherClassTaskModule with an AppComponent
 * dependency; its only method injects a TeacherClassTaskActivity.
 */
package com.brivator.bican.di.component;

import com.brivator.bican.di.module.TeacherClassTaskModule;
import com.brivator.bican.mvp.ui.activity.task.TeacherClassTaskActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = TeacherClassTaskModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherClassTaskComponent {

    void inject(TeacherClassTaskActivity activity);
}
