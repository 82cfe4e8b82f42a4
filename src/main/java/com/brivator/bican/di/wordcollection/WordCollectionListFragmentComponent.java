/*
 * Declares a Dagger component with ActivityScope that combines SettingViewModule with AppComponent
 * bindings to inject WordCollectionListFragment.
 */
package com.brivator.bican.di.wordcollection;

import com.brivator.bican.di.module.settings.SettingViewModule;
import com.brivator.bican.mvp.ui.fragment.wordcollection.WordCollectionListFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SettingViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WordCollectionListFragmentComponent {

    void inject(WordCollectionListFragment fragment);
}
