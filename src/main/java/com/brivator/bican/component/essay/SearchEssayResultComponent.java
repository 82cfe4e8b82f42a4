/*
 * Declares an activity-scoped injector that fills SearchEssayResultFragment's injected members,
 * using SearchModule bindings and the objects the AppComponent exposes.
 */
package com.brivator.bican.component.essay;

import com.brivator.bican.di.module.mvp.SearchModule;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SearchModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SearchEssayResultComponent {
    void inject(SearchEssayResultFragment fragment);
}
