package com.brivator.bican.student.component;

import com.brivator.bican.di.module.pageset.PageSetModule;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentReadTaskFragment;

import dagger.Component;

/**
 * 类描述：DI构建类
 */
@com.jess.arms.a.c.a_2
@Component(modules = PageSetModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface StudentReadTaskComponent {
    /**
     * Fills this fragment's injected members. Obtain an instance from
     * DaggerStudentReadTaskComponent.builder().
     */
    void inject(StudentReadTaskFragment fragment);

}
