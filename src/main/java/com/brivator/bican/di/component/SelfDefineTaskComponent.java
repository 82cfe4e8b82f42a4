package com.brivator.bican.di.component;

import com.brivator.bican.di.module.SelfDefineTaskModule;
import com.brivator.bican.mvp.ui.activity.task.SelfDefineTaskActivity;

import dagger.Component;

/**
 * Needs a SelfDefineTaskModule and an a_2 instance before it can be built.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SelfDefineTaskModule.class,dependencies = com.jess.arms.a.a.a_2.class)
public interface SelfDefineTaskComponent {
    void inject(SelfDefineTaskActivity activity);
}
