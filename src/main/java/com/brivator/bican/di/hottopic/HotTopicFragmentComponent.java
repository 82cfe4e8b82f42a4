/*
 * Declares an ActivityScope Dagger component that uses ListModule and an AppComponent to fill a
 * HotTopicFragment's injectable members.
 */
package com.brivator.bican.di.hottopic;

import com.brivator.bican.di.page2.ListModule;
import com.brivator.bican.mvp.ui.fragment.hotread.hottopic.HotTopicFragment;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HotTopicFragmentComponent {
    void inject(HotTopicFragment hotTopicFragment);
}
