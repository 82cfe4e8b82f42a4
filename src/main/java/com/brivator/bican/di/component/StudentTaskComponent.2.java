package com.brivator.bican.di.component;

import com.brivator.bican.di.module.StudentTaskModule;
import com.brivator.bican.mvp.ui.fragment.task.StudentTaskFragment;

import dagger.Component;

/**
 * 学生任务页面 组件
 */
@com.jess.arms.a.c.a_2
@Component(modules = StudentTaskModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface StudentTaskComponent {

    void inject(StudentTaskFragment fragment);
}
