/*
 * Dagger component that injects SearchCompositionAndUserActivity using
 * SearchCompositionAndUserModule and the bindings AppComponent exposes.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.SearchCompositionAndUserModule;
import com.brivator.bican.mvp.ui.activity.search.SearchCompositionAndUserActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * Scoped bindings live as long as the component instance built for this activity.
 */
@ActivityScope
@Component(modules = SearchCompositionAndUserModule.class, dependencies = AppComponent.class)
public interface SearchCompositionAndUserComponent {
    void inject(SearchCompositionAndUserActivity searchCompositionAndUserActivity);
}
