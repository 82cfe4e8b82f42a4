/*
 * Declares an activity-scoped Dagger component that combines AppComponent services with
 * EssayCollectModule to inject MineBeautifulEssayCollectFragment;
 * DaggerBeautifulEssayCollectComponent implements it.
 */
package com.brivator.bican.di.mine.collect;

import com.brivator.bican.di.module.mine.collect.EssayCollectModule;
import com.brivator.bican.mvp.ui.fragment.mine.collect.MineBeautifulEssayCollectFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
        modules = EssayCollectModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface BeautifulEssayCollectComponent {
    void inject(MineBeautifulEssayCollectFragment fragment);
}
