package com.brivator.bican.di.component;

import com.brivator.bican.di.module.TeacherClassTaskModule;
import com.brivator.bican.mvp.ui.activity.task.TeacherClassTaskActivity;

import dagger.Component;

/**
 * Needs a TeacherClassTaskModule and an a_2 instance before it can be built.
 */
@com.jess.arms.a.c.a_2
@Component(modules = TeacherClassTaskModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherClassTaskComponent {

    void inject(TeacherClassTaskActivity activity);
}
