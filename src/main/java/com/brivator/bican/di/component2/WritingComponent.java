package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.AccountModule;
import com.brivator.bican.mvp.ui.activity.write.WritingActivity;

import dagger.Component;

/**
 * Built from AccountModule and the a_2 dependency's bindings; injects WritingActivity.
 */
@com.jess.arms.a.c.a_2
@Component(modules = AccountModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WritingComponent {
    void inject(WritingActivity activity);
}
