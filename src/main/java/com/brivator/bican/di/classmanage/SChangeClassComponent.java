/*
 * Declares the Dagger component that injects SChangeClassActivity, activity-scoped, with
 * ListModule bindings and app-wide services from AppComponent.
 */
package com.brivator.bican.di.classmanage;

import com.brivator.bican.di.feature.ListModule;
import com.brivator.bican.mvp.ui.activity.class_manage.SChangeClassActivity;

import dagger.Component;

/**
 * 换班界面
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = { ListModule.class }, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SChangeClassComponent {
  void inject(SChangeClassActivity activity);
}
