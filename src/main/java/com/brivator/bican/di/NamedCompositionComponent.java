/*
 * Dagger component combining OaModule and ScoreViewModule with AppComponent's bindings to inject
 * NameCompositionFragment and NamedCompositionActivity.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.OaModule;
import com.brivator.bican.di.module.main2.ScoreViewModule;
import com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionActivity;
import com.brivator.bican.mvp.ui.fragment.composition.NameCompositionFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = {OaModule.class, ScoreViewModule.class}, dependencies = AppComponent.class)
public interface NamedCompositionComponent
{
    // The fragment and activity overloads are separate; reusing one component instance for both
    // gives them the same ActivityScope-scoped objects.
    void inject(NameCompositionFragment fragment);

    void inject(NamedCompositionActivity activity);

}
