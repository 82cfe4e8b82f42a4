package com.brivator.bican.teacher.component;

import com.brivator.bican.di.module.listset.ListSetModule;
import com.brivator.bican.mvp.ui.fragment.task.teacher.TeacherReadTaskFragment;

import dagger.d;

/**
 * 类描述：DI构建类
 */
@com.jess.arms.a.c.a_2
@d(a = ListSetModule.class, b = com.jess.arms.a.a.a_2.class)
public interface TeacherReadTaskComponent {
    /**
     * Fills this fragment's injected members. Obtain an instance from
     * DaggerTeacherReadTaskComponent.builder().
     */
    void inject(TeacherReadTaskFragment fragment);

}
