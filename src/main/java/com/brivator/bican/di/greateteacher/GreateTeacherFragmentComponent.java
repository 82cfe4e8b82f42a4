/*
 * Declares an ActivityScope Dagger component that draws bindings from FeedModule and an
 * AppComponent and fills a GreateTeacherFragment's injectable members.
 */
package com.brivator.bican.di.greateteacher;

import com.brivator.bican.di.module.feed.FeedModule;
import com.brivator.bican.mvp.ui.fragment.hotread.greateteacher.GreateTeacherFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = FeedModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GreateTeacherFragmentComponent {
    void inject(GreateTeacherFragment greateTeacherFragment);
}
