/*
 * Dagger component that fills CompositionDetailActivity's @Inject members using ProfileModule plus
 * what AppComponent exposes.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.ProfileModule;
import com.brivator.bican.mvp.ui.activity.CompositionDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = ProfileModule.class, dependencies = AppComponent.class)
public interface CompositionDetailComponent {
    void inject(CompositionDetailActivity compositionDetailActivity);
}
