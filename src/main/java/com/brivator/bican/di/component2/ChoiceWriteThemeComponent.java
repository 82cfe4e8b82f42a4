/*
 * Declares the Dagger component that fills ChoiceWriteThemeFragment's injected members, combining
 * DetailViewModule bindings with those AppComponent exposes, all under ActivityScope.
 */
package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.DetailViewModule;
import com.brivator.bican.mvp.ui.fragment.write.ChoiceWriteThemeFragment;

import dagger.Component;

/**
 * Injects ChoiceWriteThemeFragment from DetailViewModule and the AppComponent dependency.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ChoiceWriteThemeComponent {

    void inject(ChoiceWriteThemeFragment fragment);
}
