package com.brivator.bican.mvp.di.component;

import com.brivator.bican.mvp.module.ContractModule;
import com.brivator.bican.mvp.ui.fragment.TaskFragment;

import dagger.Component;

/**
 * Requires ContractModule and the app component; the generated builder rejects either when
 * missing.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ContractModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TaskComponent {

    void inject(TaskFragment activity);
}
