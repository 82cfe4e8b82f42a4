package com.brivator.bican.di.component;

import com.brivator.bican.di.module.WriteTaskContainerModule;
import com.brivator.bican.mvp.ui.fragment.task.WriteTaskContainerFragment;

import dagger.Component;

/**
 * Needs a WriteTaskContainerModule and an a_2 instance before it can be built.
 */
@com.jess.arms.a.c.a_2
@Component(modules = WriteTaskContainerModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WriteTaskContainerComponent {
    void inject(WriteTaskContainerFragment fragment);
}
