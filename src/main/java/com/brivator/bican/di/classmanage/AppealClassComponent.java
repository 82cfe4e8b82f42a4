package com.brivator.bican.di.classmanage;

import com.brivator.bican.di.feature.DetailModule;
import com.brivator.bican.mvp.ui.activity.class_manage.AppealClassActivity;

import dagger.Component;

/**
 * Wires DetailModule and the AppComponent dependency into AppealClassActivity through inject.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AppealClassComponent {
    void inject(AppealClassActivity activity);
}
