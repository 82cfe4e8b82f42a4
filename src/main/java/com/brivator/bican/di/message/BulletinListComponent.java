package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.ReviewModule;
import com.brivator.bican.mvp.ui.fragment.message.BulletinListFragment;

import dagger.Component;

/**
 * Building this requires a ReviewModule and an instance of com.jess.arms.di.component.AppComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ReviewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BulletinListComponent {
    void inject(BulletinListFragment fragment);
}
