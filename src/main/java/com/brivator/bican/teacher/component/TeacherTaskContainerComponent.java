package com.brivator.bican.teacher.component;

import com.brivator.bican.di.module.listset.ListSetBModule;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherTaskContainerFragment;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = ListSetBModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeacherTaskContainerComponent {
    /**
     * Fills this fragment's injected members. Obtain an instance from
     * DaggerTeacherTaskContainerComponent.builder().
     */
    void inject(TeacherTaskContainerFragment fragment);
}
