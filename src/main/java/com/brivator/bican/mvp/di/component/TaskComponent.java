/*
 * Declares an activity-scoped Dagger component that takes ContractModule and depends on
 * AppComponent in order to inject a TaskFragment; DaggerTaskComponent implements it.
 */
package com.brivator.bican.mvp.di.component;

import com.brivator.bican.mvp.module.ContractModule;
import com.brivator.bican.mvp.ui.fragment.TaskFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ContractModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TaskComponent {

    void inject(TaskFragment activity);
}
