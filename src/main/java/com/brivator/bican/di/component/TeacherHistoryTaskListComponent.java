package com.brivator.bican.di.component;

import com.brivator.bican.di.module.TeacherHistoryTaskListModule;
import com.brivator.bican.mvp.ui.activity.task.TeacherHistoryTaskListActivity;

import dagger.Component;

/**
 * Building needs both a TeacherHistoryTaskListModule and an a_2 instance, or build() throws.
 */
@com.jess.arms.a.c.a_2
@Component(modules = TeacherHistoryTaskListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherHistoryTaskListComponent {
    void inject(TeacherHistoryTaskListActivity activity);
}
