/*
 * Declares the activity-scoped injector for SearchEssayActivity, drawing on CommentModule and the
 * AppComponent's exposed objects to fill its injected members through inject().
 */
package com.brivator.bican.component.essay;

import com.brivator.bican.di.module.mvp.CommentModule;
import com.brivator.bican.mvp.ui.activity.hotread.beautifulessay.SearchEssayActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CommentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SearchEssayComponent {
    void inject(SearchEssayActivity activity);
}
