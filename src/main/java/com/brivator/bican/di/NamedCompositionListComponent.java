/*
 * Dagger component that injects NamedCompositionListActivity from NamedCompositionListModule and
 * AppComponent; the generated builder must receive an AppComponent before build.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.NamedCompositionListModule;
import com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = NamedCompositionListModule.class, dependencies = AppComponent.class)
public interface NamedCompositionListComponent {
    void inject(NamedCompositionListActivity namedCompositionListActivity);
}
