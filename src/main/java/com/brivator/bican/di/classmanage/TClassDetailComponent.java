/*
 * Dagger component contract for TClassDetailActivity, implemented by ClassDetailComponentImpl,
 * which combines SettingsModule bindings with AppComponent services under activity scope.
 */
package com.brivator.bican.di.classmanage;

import com.brivator.bican.di.feature.SettingsModule;
import com.brivator.bican.mvp.ui.activity.class_manage.TClassDetailActivity;

import dagger.Component;

/**
 * 教师班级详情界面
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = { SettingsModule.class }, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TClassDetailComponent {
  void inject(TClassDetailActivity activity);
}
