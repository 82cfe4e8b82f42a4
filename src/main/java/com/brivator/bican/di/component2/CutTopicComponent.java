/*
 * Declares the Dagger component that fills CutTopicActivity's injected members from
 * FavoriteViewModule plus the bindings AppComponent exposes, under ActivityScope.
 */
package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.FavoriteViewModule;
import com.brivator.bican.mvp.ui.activity.write.CutTopicActivity;

import dagger.Component;

/**
 * Injects CutTopicActivity from FavoriteViewModule and the AppComponent dependency.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = FavoriteViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CutTopicComponent {

    void inject(CutTopicActivity activity);
}
