/*
 * Declares an activity-scoped Dagger component that combines AppComponent services with
 * CollectModule to inject MineArticleCollectContainerFragment; DaggerArticleCollectComponent
 * implements it.
 */
package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.module.mine.collect.CollectModule;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineArticleCollectContainerFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = CollectModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ArticleCollectComponent {
    void inject(MineArticleCollectContainerFragment fragment);
}
