/*
 * Dagger component injecting CompositionCommentListActivity from SettingsModule and the bindings
 * AppComponent exposes.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.SettingsModule;
import com.brivator.bican.mvp.ui.activity.CompositionCommentListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * ActivityScope makes any binding scoped to it one shared instance per built component.
 */
@ActivityScope
@Component(modules = SettingsModule.class, dependencies = AppComponent.class)
public interface CompositionCommentListComponent {
    void inject(CompositionCommentListActivity compositionCommentListActivity);
}
