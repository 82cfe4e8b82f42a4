package com.brivator.bican.di.component;

import com.brivator.bican.di.module.task.SelfDefineTaskModule;
import com.brivator.bican.mvp.ui.activity.task.SelfDefineTaskActivity;

import dagger.Component;

/**
 * Needs a SelfDefineTaskModule and an AppComponent instance before it can be built.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = SelfDefineTaskModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelfDefineTaskComponent {
    void inject(SelfDefineTaskActivity activity);
}
