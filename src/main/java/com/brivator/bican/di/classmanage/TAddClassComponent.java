/*
 * Dagger component for TAddClassActivity under activity scope; SearchModule supplies the screen
 * bindings and AppComponent the shared application services.
 */
package com.brivator.bican.di.classmanage;

import com.brivator.bican.di.feature.SearchModule;
import com.brivator.bican.mvp.ui.activity.class_manage.TAddClassActivity;

import dagger.Component;

/**
 * 教师新建班级
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = { SearchModule.class }, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TAddClassComponent {
  void inject(TAddClassActivity activity);
}
