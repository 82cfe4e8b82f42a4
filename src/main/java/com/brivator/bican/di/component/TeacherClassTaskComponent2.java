package com.brivator.bican.di.component;

import com.brivator.bican.mvp.ui.activity.task.TeacherClassTaskActivity;

/**
 * 班级任务页面 组件: what TeacherClassTaskComponent.builder().build() hands back.
 */
public interface TeacherClassTaskComponent2 {

    void inject(TeacherClassTaskActivity activity);
}
