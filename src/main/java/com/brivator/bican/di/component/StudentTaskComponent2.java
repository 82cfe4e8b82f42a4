package com.brivator.bican.di.component;

import com.brivator.bican.mvp.ui.fragment.task.StudentTaskFragment;

/**
 * 学生任务页面 组件: what StudentTaskComponent.builder().build() hands back.
 */
public interface StudentTaskComponent2 {

    void inject(StudentTaskFragment fragment);
}
