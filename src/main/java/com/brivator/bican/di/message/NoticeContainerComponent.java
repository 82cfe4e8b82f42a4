/*
 * Declares an ActivityScope Dagger component, implemented by DaggerNoticeContainerComponent, that
 * needs a ProfileModule and an AppComponent to inject NoticeContainerFragment.
 */
package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.ProfileModule;
import com.brivator.bican.mvp.ui.fragment.message.NoticeContainerFragment;

import dagger.Component;

/**
 * 通告的的容器
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ProfileModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NoticeContainerComponent {
    void inject(NoticeContainerFragment fragment);

}
