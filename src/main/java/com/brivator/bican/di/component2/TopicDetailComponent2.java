package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.ProfileViewModule;
import com.brivator.bican.mvp.ui.activity.write.TopicDetailActivity;

import dagger.Component;

/**
 * Built from ProfileViewModule plus what the AppComponent dependency exposes; injects
 * TopicDetailActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ProfileViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TopicDetailComponent2 {
    void inject(TopicDetailActivity activity);
}
