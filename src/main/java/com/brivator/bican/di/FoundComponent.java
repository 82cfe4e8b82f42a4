package com.brivator.bican.di;

import com.brivator.bican.di.module.CartModule;
import com.brivator.bican.mvp.ui.fragment.found.FoundFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * Builds FoundFragment's graph from CartModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = CartModule.class, dependencies = AppComponent.class)
public interface FoundComponent {
    void inject(FoundFragment fragment);
}
