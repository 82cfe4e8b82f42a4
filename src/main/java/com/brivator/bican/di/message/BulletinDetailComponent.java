package com.brivator.bican.di.message;

import com.brivator.bican.di.modules.shop.CourseModule;
import com.brivator.bican.mvp.ui.activity.message.BulletinDetailActivity;

import dagger.Component;

/**
 * Building this requires a CourseModule and an instance of com.jess.arms.di.component.AppComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = CourseModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BulletinDetailComponent {
    void inject(BulletinDetailActivity activity);
}
