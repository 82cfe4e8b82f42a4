package com.brivator.bican.di.component;

import com.brivator.bican.di.module.StudentInviteListModule;
import com.brivator.bican.mvp.ui.activity.task.StudentInviteListActivity;

import dagger.Component;

/**
 * Needs a StudentInviteListModule and an a_2 instance before it can be built.
 */
@com.jess.arms.a.c.a_2
@Component(modules = StudentInviteListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface StudentInviteListComponent {
    void inject(StudentInviteListActivity activity);
}
