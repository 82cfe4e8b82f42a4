package com.brivator.bican.di.component;

import com.brivator.bican.di.module.TeacherTaskFragmentModule;
import com.brivator.bican.mvp.ui.fragment.task.TeacherTaskFragmentFragment;

import dagger.Component;

/**
 * Needs a TeacherTaskFragmentModule and an AppComponent instance before it can be built.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = TeacherTaskFragmentModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeacherTaskFragmentComponent {
    void inject(TeacherTaskFragmentFragment fragment);
}
