package com.brivator.bican.di.component;

import com.brivator.bican.di.module.ReadTaskListModule;
import com.brivator.bican.mvp.ui.activity.task.ReadTaskListActivity;

import dagger.Component;

/**
 * Needs a ReadTaskListModule and an a_2 instance before it can be built.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ReadTaskListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ReadTaskListComponent {
    void inject(ReadTaskListActivity activity);
}
