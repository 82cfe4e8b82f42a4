package com.brivator.bican.di.mine.setting;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.group1.PresenterModule;
import com.brivator.bican.mvp.ui.activity.mine.setting.AboutActivity;

import dagger.Component;

/**
 * Can only be built with both a PresenterModule and an AppComponent instance supplied.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = PresenterModule.class,dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
