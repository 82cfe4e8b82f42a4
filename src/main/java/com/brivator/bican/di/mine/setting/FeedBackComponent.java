package com.brivator.bican.di.mine.setting;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.group1.ListModule;
import com.brivator.bican.mvp.ui.activity.mine.setting.FeedBackActivity;

import dagger.Component;

/**
 * Can only be built with both a ListModule and an AppComponent instance supplied.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ListModule.class,dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
