/*
 * Declares an ActivityScope Dagger component that combines PageModule bindings with an
 * AppComponent to inject a HotTopicDetailActivity.
 */
package com.brivator.bican.di.hottopic;

import com.brivator.bican.di.page2.PageModule;
import com.brivator.bican.mvp.ui.activity.hotread.hottopic.HotTopicDetailActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PageModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HotTopicDetailActivityComponent {
    void inject(HotTopicDetailActivity activity);
}
