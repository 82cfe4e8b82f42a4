/*
 * Declares the activity-scoped component that gives StudentReadTaskFragment its dependencies,
 * using PageSetModule and objects from AppComponent.
 */
package com.brivator.bican.student.component;

import com.brivator.bican.di.module.pageset.PageSetModule;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentReadTaskFragment;

import dagger.Component;

/**
 * 类描述：DI构建类
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = PageSetModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface StudentReadTaskComponent {
    /**
     * Fills the given fragment's injected members and returns nothing.
     */
    void inject(StudentReadTaskFragment fragment);

}
