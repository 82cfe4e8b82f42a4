/*
 * Declares the activity-scoped component that injects TeacherReadTaskFragment using ListSetModule
 * and objects exposed by AppComponent.
 */
package com.brivator.bican.teacher.component;

import com.brivator.bican.di.module.listset.ListSetModule;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherReadTaskFragment;

import dagger.Component;

/**
 * 类描述：DI构建类
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ListSetModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherReadTaskComponent {
    /**
     * Fills in the fragment's injected members; there is no return value.
     */
    void inject(TeacherReadTaskFragment fragment);

}
