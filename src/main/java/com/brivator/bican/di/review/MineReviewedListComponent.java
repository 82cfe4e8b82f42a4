package com.brivator.bican.di.review;

import com.brivator.bican.injection.SettingsModule;
import com.brivator.bican.mvp.ui.fragment.review.MineReviewedListFragment;

import dagger.Component;

/**
 * 页面组件被使用时的注入类, 依赖的组件提供了用到的所需的实例
 */

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SettingsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MineReviewedListComponent {
    /**
     * Fills the fragment's injected fields. The builder needs SettingsModule and an AppComponent
     * instance before build.
     */
    void inject(MineReviewedListFragment reviewedListFragment);
}
