/*
 * Declares an activity-scoped component that pairs StudentTaskModule with an AppComponent
 * dependency; its only method injects a StudentTaskFragment.
 */
package com.brivator.bican.di.component;

import com.brivator.bican.di.module.StudentTaskModule;
import com.brivator.bican.mvp.ui.fragment.task.StudentTaskFragment;

import dagger.Component;

/**
 * 学生任务页面 组件
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = StudentTaskModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface StudentTaskComponent {

    void inject(StudentTaskFragment fragment);
}
