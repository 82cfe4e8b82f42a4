/*
 * Dagger component that injects SearchCompositionFragment from SearchCompositionModule plus
 * AppComponent's exposed bindings; Dagger generates the implementing class.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.SearchCompositionModule;
import com.brivator.bican.mvp.ui.fragment.search.SearchCompositionFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = SearchCompositionModule.class, dependencies = AppComponent.class)
public interface SearchCompositionComponent {
    void inject(SearchCompositionFragment searchCompositionFragment);
}
