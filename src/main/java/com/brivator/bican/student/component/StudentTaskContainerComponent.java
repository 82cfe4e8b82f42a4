package com.brivator.bican.student.component;

import com.brivator.bican.di.module.pageset.PageSetBModule;
import com.brivator.bican.mvp.ui.fragment.task.student.StudentTaskContainerFragment;

import dagger.Component;

/**
 * 类描述：DI构建类
 */
@com.jess.arms.a.c.a_2
@Component(modules = PageSetBModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface StudentTaskContainerComponent {
    /**
     * Fills this fragment's injected members. Obtain an instance from
     * DaggerStudentTaskContainerComponent.builder().
     */
    void inject(StudentTaskContainerFragment fragment);
}
