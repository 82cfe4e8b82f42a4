/*
 * Declares an activity-scoped Dagger component that takes bindings from AccountViewModule and the
 * AppComponent and injects WordCollectionActivity.
 */
package com.brivator.bican.di.wordcollection;

import com.brivator.bican.di.module.settings.AccountViewModule;
import com.brivator.bican.mvp.ui.activity.wordcollection.WordCollectionActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = AccountViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WordCollectionActivityComponent {

    void inject(WordCollectionActivity activity);
}
