package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.ReplyViewModule;
import com.brivator.bican.mvp.ui.activity.write.SearchTopicActivity;

import dagger.Component;

/**
 * Built from ReplyViewModule plus what the AppComponent dependency exposes; injects
 * SearchTopicActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ReplyViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SearchTopicComponent2 {
    void inject(SearchTopicActivity activity);
}
