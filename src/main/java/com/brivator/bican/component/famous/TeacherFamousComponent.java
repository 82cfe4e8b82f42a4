package com.brivator.bican.component.famous;

import com.brivator.bican.di.list.SettingsModule;
import com.brivator.bican.mvp.ui.activity.famous.TeacherFamousActivity;

import dagger.Component;

/**
 * A SettingsModule and an AppComponent instance must both be supplied before building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = SettingsModule.class, dependencies ={com.jess.arms.di.component.AppComponent.class})
public interface TeacherFamousComponent {
  void inject(TeacherFamousActivity activity);
}
