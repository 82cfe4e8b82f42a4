package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.ScoreViewModule;
import com.brivator.bican.mvp.ui.fragment.write.SelfThemeFragment;

import dagger.Component;

/**
 * Built from ScoreViewModule and the AppComponent dependency's bindings; injects SelfThemeFragment.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ScoreViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SelfThemeComponent2 {
    void inject(SelfThemeFragment fragment);
}
