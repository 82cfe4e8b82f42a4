/*
 * Declares an activity-scoped Dagger component that combines AppComponent services with
 * CollectionModule to inject MineCompositionCollectFragment; DaggerCompositionCollectComponent
 * implements it.
 */
package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.module.mine.collect.CollectionModule;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineCompositionCollectFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = CollectionModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface CompositionCollectComponent {
    void inject(MineCompositionCollectFragment fragment);
}
