package com.brivator.bican.di.component;

import com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity;

/**
 * 某个学生的作文列表 组件: what StudentInviteListComponent.builder().build() hands back.
 */
public interface StudentInviteListComponent2 {

    void inject(StudentInviteListActivity activity);
}
