package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.AccountModule;
import com.brivator.bican.mvp.ui.activity.write.WritingActivity;

import dagger.Component;

/**
 * Built from AccountModule and the AppComponent dependency's bindings; injects WritingActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = AccountModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WritingComponent {
    void inject(WritingActivity activity);
}
