package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.CommentViewModule;
import com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity;

import dagger.Component;

/**
 * Built from CommentViewModule plus what the AppComponent dependency exposes; injects
 * SearchReviewerActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = CommentViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SearchReviewerComponent {
    void inject(SearchReviewerActivity activity);
}
