/*
 * ActivityScope Dagger component that injects a FocusListFragment, taking its bindings from
 * FocusListModule plus the app-wide AppComponent it depends on.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.mine.FocusListModule;
import com.brivator.bican.mvp.ui.fragment.mine.FocusListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {FocusListModule.class}, dependencies = {AppComponent.class})
public interface FocusListComponent {

    void inject(FocusListFragment fragment);

}
