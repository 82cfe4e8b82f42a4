/*
 * Declares an activity-scoped Dagger component that combines AppComponent services with
 * HotTopicCollectModule to inject MineHotTopicCollectFragment; DaggerHotTopicCollectComponent
 * implements it.
 */
package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.module.mine.collect.HotTopicCollectModule;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineHotTopicCollectFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = HotTopicCollectModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface HotTopicCollectComponent {
    void inject(MineHotTopicCollectFragment fragment);
}
